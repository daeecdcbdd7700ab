/*
 * Shows a car-products page with a title bar, an image banner, a row of eight tappable shop
 * shortcuts and three horizontal product lists. initView builds these in order: it sets the title,
 * fills the banner, binds the eight shortcut cells by id, then builds each list from five Message
 * objects with fixed title and price text and its own MyRecyclerViewAdapter subclass. Shortcut
 * taps go through the shared shopClickListener, which reads the index stored as each cell's tag.
 * List taps toast the row position, and the back arrow finishes the activity.
 */
package com.application.powercar.ui.activity.articles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.mvp.MvpActivity;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.image.ImageLoader;
import com.briravan.network.bean.Message;

import java.util.ArrayList;
import java.util.List;

public class CarArticlesActivity extends MvpActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share_image)
    ImageView ivShareImage;
    @BindView(R.id.rl_spike)
    RecyclerView rlSpike;
    @BindView(R.id.rl_electric_equipment)
    RecyclerView rlElectricEquipment;
    @BindView(R.id.iv_accessories)
    ImageView ivAccessories;
    @BindView(R.id.rl_accessories)
    RecyclerView rlAccessories;
    @BindView(R.id.banner)
    BGABanner banner;
    /**
     * Drawable ids per list; only each array's length is read, and it sets how many Message rows
     * are built (five apiece).
     */
    int[] spikeIcons;
    int[] electricIcons;
    int[] accessoriesIcons;
    /**
     * Backing data for the three adapters; the matching init method appends five entries and
     * passes the list to its adapter through setData.
     */
    List<Message> spikeItems = new ArrayList<>();
    List<Message> electricItems = new ArrayList<>();
    List<Message> accessoryItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_articles;
    }

    /**
     * Nothing is loaded here; all content is built locally in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("汽车用品");
        ivShareImage.setVisibility(View.VISIBLE);
        // Every step below reads @BindView fields or views in the activity layout, so initView
        // must run after the content view is set and the fields are bound.
        initBanner();
        initShopIcons();
        initSpike();
        initElectricEquipment();
        initAccessories();
    }

    private void initBanner() {
        // Glide loads each model string, an image address, into the banner page and shows
        // shop_icon_xq while loading and on failure; dontAnimate skips the transition so a page's
        // image swaps in at once.
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(CarArticlesActivity.this)
                        .load(model)
                        .placeholder(R.drawable.shop_icon_xq)
                        .error(R.drawable.shop_icon_xq)
                        .fitCenter()
                        .dontAnimate()
                        .into(itemView);
            }
        });

        // 设置广告图片点击相关监听
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // Toasts the zero-based page index; for example, tapping the first image reports
                // 0.
                Toast.makeText(banner.getContext(), "点击了" + position, Toast.LENGTH_SHORT).show();
            }
        });

        // Three identical image addresses give three banner pages.
        List<String> imgs = new ArrayList<>();
        imgs.add("http://img3.imgtn.bdimg.com/it/u=2674591031,2960331950&fm=23&gp=0.jpg");
        imgs.add("http://img3.imgtn.bdimg.com/it/u=2674591031,2960331950&fm=23&gp=0.jpg");
        imgs.add("http://img3.imgtn.bdimg.com/it/u=2674591031,2960331950&fm=23&gp=0.jpg");
        // One empty tip per image keeps both lists at three entries and leaves every caption
        // blank.
        List<String> tips = new ArrayList<>();
        tips.add("");
        tips.add("");
        tips.add("");
        // 设置数据源
        banner.setData(imgs, tips);
    }

    /* *******************************list********************************/
    private void initShopIcons() {
        // Looked up through the activity rather than a bound field; this layout is the root that
        // bindShopItems searches for the eight cells.
        LinearLayout linearLayout_icons= (LinearLayout) getActivity().findViewById(R.id.ic_goods_shop);

        // Cell ids, icons and titles are paired by index. bindShopItems loops over
        // shopIcons.length (8), so shopIds and shopTitles each need at least eight entries.
        int[] shopIds = new int[]{R.id.goods_ic_shop1, R.id.goods_ic_shop2, R.id.goods_ic_shop3, R.id.goods_ic_shop4,
                R.id.goods_ic_shop5, R.id.goods_ic_shop6, R.id.goods_ic_shop7, R.id.goods_ic_shop8};
        int[] linearLayout_icons1 = new int[]{R.id.car_ic_shop1, R.id.car_ic_shop2, R.id.car_ic_shop3, R.id.car_ic_shop4};
        int[] linearLayout_icons2 = new int[]{R.id.car_ic_ltyh1, R.id.car_ic_ltyh2, R.id.car_ic_ltyh3, R.id.car_ic_ltyh4,
                R.id.car_ic_ltyh5,R.id.car_ic_ltyh6,R.id.car_ic_ltyh7,R.id.car_ic_ltyh8};
        int[] shopIcons = new int[]{R.drawable.car_icon_rm1, R.drawable.car_icon_rm2, R.drawable.car_icon_rm3, R.drawable.car_icon_rm4,
                R.drawable.car_icon_rm5, R.drawable.car_icon_rm6, R.drawable.car_icon_rm7, R.drawable.car_icon_rm8};
        String[] shopTitles = new String[]{"1111", "11111", "111111", "1111111", "11111", "11111", "11111", "1111"};
        String[] shopStatus = new String[]{"待付款", "待收货", "待收货", "评价", "售后", "评价", "评价", "评价"};

        bindShopItems(shopIds, shopIcons, shopTitles, linearLayout_icons);
    }

    /**
     * Binds cell i, found under root by ids[i], to shopIcons[i] and shopTitles[i] and gives it the
     * shared click listener. Each id must resolve to a LinearLayout that contains tv_text and
     * iv_icon, and ids and titles must be at least as long as shopIcons, or the loop throws.
     */
    private void bindShopItems(int[] ids, int[] shopIcons, String[] shopTitles, View root) {
        for (int i = 0; i < shopIcons.length; i++) {
            LinearLayout shopItem = (LinearLayout) root.findViewById(ids[i]);
            // The index stored as a tag is what shopClickListener switches on.
            shopItem.setTag(i);
            shopItem.setOnClickListener(shopClickListener);

            // This local tvTitle is the cell's label and shadows the activity's title field.
            TextView tvTitle = (TextView) shopItem.findViewById(R.id.tv_text);
            ImageView ivIcon = (ImageView) shopItem.findViewById(R.id.iv_icon);

            tvTitle.setText(shopTitles[i]);
            // Loads a drawable resource id into the cell icon, not an address.
            ImageLoader.with(getActivity()).load(shopIcons[i]).into(ivIcon);
        }
    }

    //设置数据源
    private void initSpike() {
        spikeIcons = new int[]{R.drawable.spike_icon, R.drawable.spike_icon, R.drawable.spike_icon, R.drawable.spike_icon,
                R.drawable.spike_icon};
        for (int i = 0; i < spikeIcons.length; i++) {
            Message message = new Message();
            message.setTitle("优惠活动");
            message.setContent("2.22");
            spikeItems.add(message);
        }

        // A horizontal LinearLayoutManager lays the list out as one sideways-scrolling row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlSpike.setLayoutManager(layoutManager);

        // The anonymous adapter only supplies the view holder. Data and the item click listener
        // are attached afterwards but before setAdapter, so the first layout already has all five
        // rows.
        MyRecyclerViewAdapter<Message> adapter = new MyRecyclerViewAdapter<Message>(this) {
            // Called by RecyclerView for each new row. viewType is ignored because every row uses
            // rl_spike_item, and inflating with a null parent means the row root's layout size
            // attributes are not applied through the parent.
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // 在这里进行页面布局的加载
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_spike_item, null, false);
                // This holder looks up its views on every onBindView call rather than once at
                // creation, then fills title and price from getData() at that position.
                return new ViewHolder(itemView) {
                    ImageView ivImage;
                    TextView tvTitle;
                    TextView tvPrice;

                    @Override
                    public void onBindView(int position) {
                        // 获取控件
                        ivImage = (ImageView) itemView.findViewById(R.id.iv_iamge);
                        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                        tvPrice = itemView.findViewById(R.id.tv_price);
                        // position indexes getData(), which is spikeItems once setData runs below;
                        // for example, position 2 shows the third Message's title, with its
                        // content as the price.
                        tvTitle.setText(getData().get(position).getTitle());
                        tvPrice.setText(getData().get(position).getContent());
                    }
                };
            }
        };
        adapter.setData(spikeItems);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Toasts the tapped row's index, 0 to 4 for the five rows.
                toast(position);
            }
        });
        rlSpike.setAdapter(adapter);
    }

    //设备设置
    private void initElectricEquipment() {
        // Built the same way as initSpike, including the rl_spike_item row layout, but with its
        // own data list and adapter instance.
        electricIcons = new int[]{R.drawable.spike_icon, R.drawable.spike_icon, R.drawable.car_icon_rm1, R.drawable.spike_icon,
                R.drawable.spike_icon};
        for (int i = 0; i < electricIcons.length; i++) {
            Message message = new Message();
            message.setTitle("便宜便宜");
            message.setContent("2.22");
            electricItems.add(message);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlElectricEquipment.setLayoutManager(layoutManager);

        MyRecyclerViewAdapter<Message> adapter = new MyRecyclerViewAdapter<Message>(this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // 在这里进行页面布局的加载
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_spike_item, null, false);
                return new ViewHolder(itemView) {
                    ImageView ivImage;
                    TextView tvTitle;
                    TextView tvPrice;

                    @Override
                    public void onBindView(int position) {
                        // 获取控件
                        ivImage = (ImageView) itemView.findViewById(R.id.iv_iamge);
                        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                        tvPrice = itemView.findViewById(R.id.tv_price);
                        tvTitle.setText(getData().get(position).getTitle());
                        tvPrice.setText(getData().get(position).getContent());
                    }
                };
            }
        };
        adapter.setData(electricItems);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                toast(position);
            }
        });
        rlElectricEquipment.setAdapter(adapter);
    }

    //配件设置
    private void initAccessories() {
        // Differs from the other two lists only in its own data list and the rl_accessories_item
        // row layout.
        accessoriesIcons = new int[]{R.drawable.spike_icon, R.drawable.spike_icon, R.drawable.car_icon_rm1, R.drawable.spike_icon,
                R.drawable.spike_icon};
        for (int i = 0; i < accessoriesIcons.length; i++) {
            Message message = new Message();
            message.setTitle("便宜便宜");
            message.setContent("2.22");
            accessoryItems.add(message);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlAccessories.setLayoutManager(layoutManager);

        MyRecyclerViewAdapter<Message> adapter = new MyRecyclerViewAdapter<Message>(this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // 在这里进行页面布局的加载
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_accessories_item, null, false);
                return new ViewHolder(itemView) {
                    ImageView ivImage;
                    TextView tvTitle;
                    TextView tvPrice;

                    @Override
                    public void onBindView(int position) {
                        // 获取控件
                        ivImage = (ImageView) itemView.findViewById(R.id.iv_iamge);
                        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                        tvPrice = itemView.findViewById(R.id.tv_price);
                        tvTitle.setText(getData().get(position).getTitle());
                        tvPrice.setText(getData().get(position).getContent());
                    }
                };
            }
        };
        adapter.setData(accessoryItems);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                toast(position);
            }
        });
        rlAccessories.setAdapter(adapter);
    }
    /* *******************************list********************************/

    private View.OnClickListener shopClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Integer index set in bindShopItems, unboxed here, so only views
            // tagged there may use this listener.
            int position = (int) v.getTag();
            // Toasts the one-based cell number; for example, tag 2 (the third cell) shows "3". Any
            // other value matches no case and does nothing.
            switch (position) {
                case 0:
                    toast("1");
                    break;
                case 1:
                    toast("2");
                    break;
                case 2:
                    toast("3");
                    break;
                case 3:
                    toast("4");
                    break;
                case 4:
                    toast("5");
                    break;
                case 5:
                    toast("6");
                    break;
                case 6:
                    toast("7");
                    break;
                case 7:
                    toast("8");
                    break;
            }
        }
    };


    /**
     * Reached through CarArticlesActivity_ViewBinding. The switch has one case, so a click from
     * any other id is ignored.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the iv_back click to onViewClicked through
        // CarArticlesActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Returns the opposite of the base class setting, so the status bar handling here is enabled
     * exactly when the base default would disable it.
     */
    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }
}
