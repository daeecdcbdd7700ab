/*
 * Shows one product's detail page. initData reads the integer "id" extra and asks the presenter to
 * load that product. The getUpGoodsInfo callback then stores the result in goodsDetails and fills
 * the text views, the top banner and the list of detail images. The adapter that getUpGoodsInfo
 * notifies is created in initView, so it must exist before that callback arrives. The click
 * handler and the dialog in pay() read goodsDetails, and they skip the order and shop actions
 * while it is still null, so taps made before loading finishes do nothing. Collapsing the toolbar
 * swaps the header icons between two styles.
 */
package com.application.powercar.ui.activity.mall.commodity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.OnLineContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.OnLinePresenter;
import com.application.powercar.ui.activity.mall.order.ECommerceOrderActivity;
import com.application.powercar.ui.activity.mine.shop.ShopOnlineActivity;
import com.application.powercar.ui.dialog.MenuDialog;
import com.application.powercar.widget.XCollapsingToolbarLayout;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.BargainUserList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Classification;
import com.briravan.network.bean.GoHomeBat;
import com.briravan.network.bean.GoHomeShop;
import com.briravan.network.bean.LotteryList;
import com.briravan.network.bean.OnlineDetails;
import com.briravan.network.bean.UpGoods;
import com.briravan.network.bean.UpShop;
import com.vondear.rxtool.RxActivityTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/app/JgCommodityDetailsActivity")
public class JgCommodityDetailsActivity extends MvpActivity implements OnLineContract.View {

    /**
     * Presenter that receives the loadUpGoodsInfo request; its answer comes back through
     * getUpGoodsInfo below.
     */
    @MvpInject
    OnLinePresenter presenter;

    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.t_test_title)
    Toolbar tTestTitle;
    @BindView(R.id.ctl_test_bar)
    XCollapsingToolbarLayout ctlTestBar;
    @BindView(R.id.abl_test_bar)
    AppBarLayout ablTestBar;
    @BindView(R.id.tv_jg_price)
    TextView tvJgPrice;
    @BindView(R.id.tv_jg_original_price)
    TextView tvJgOriginalPrice;
    @BindView(R.id.tv_jg_num)
    TextView tvJgNum;
    @BindView(R.id.tv_jg_introduction)
    TextView tvJgIntroduction;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.ll_favorite)
    LinearLayout llFavorite;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv_jg_shop_price)
    TextView tvJgShopPrice;
    @BindView(R.id.tv_jg_pay)
    TextView tvJgPay;
    @BindView(R.id.rl_detail_img)
    RecyclerView rlDetailImg;
    @BindView(R.id.tv_test_search)
    AppCompatTextView tvTestSearch;
    @BindView(R.id.tv_online_commodity_details)
    TextView tvOnlineCommodityDetails;
    /**
     * Count chosen in the pay() dialog; reset to 1 each time the dialog opens and never lowered
     * below 1.
     */
    int quantity = 1;
    MyRecyclerViewAdapter<String> adapter;
    /**
     * Backing list handed to the adapter in initRecyclerView; getUpGoodsInfo refills this same
     * list in place before notifying the adapter.
     */
    List<String> detailImages = new ArrayList<>();
    /**
     * Reused for the service menu: cleared and refilled with the single service phone on every
     * tap, so entries never pile up across taps.
     */
    List<String> servicePhones = new ArrayList<>();

    /**
     * Null until the first successful load; every action in onClick and pay() checks it before
     * use.
     */
    private OnlineDetails.DataBean goodsDetails = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jg_commodity_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        initRecyclerView();
        initScrimListener();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra yields 0, and 0 is still sent to the presenter.
        int id = intent.getIntExtra("id", 0); //取出商品的id
        presenter.loadUpGoodsInfo(id);
    }

    // Swap the toolbar icons and title colour when the collapsing bar's scrim shows or hides
    private void initScrimListener() {
        ctlTestBar.setOnScrimsListener(new XCollapsingToolbarLayout.OnScrimsListener() {
            @Override
            public void onScrimsChanged(XCollapsingToolbarLayout layout, boolean shown) {
                // When the scrim shows (bar collapsed), the back and share icons switch to dark
                // and the shop name turns black. Otherwise the back arrow is white on a round dark
                // background and the name is transparent, so it stays hidden over the banner.
                if (shown) {
                    ivBack.setImageResource(R.drawable.login_icon_back);
                    tvTestSearch.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    ivShare.setImageResource(R.drawable.car_icon_share);
                    ivBack.setBackgroundResource(R.color.transparent);
                } else {
                    ivBack.setImageResource(R.drawable.white_arrow_left);
                    tvTestSearch.setTextColor(ContextCompat.getColor(getContext(), R.color.transparent));
                    ivShare.setImageResource(R.drawable.shop_icon_share);
                    ivBack.setBackgroundResource(R.drawable.yuan_hei);
                    tvTestSearch.setBackgroundResource(R.color.transparent);
                }
            }
        });
    }

    private void initBanner(OnlineDetails.DataBean data) {
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                // Each banner page loads its model, a relative path from getGoods_img(), appended
                // to a fixed host prefix.
                Glide.with(JgCommodityDetailsActivity.this)
                        .load("http://img.example/" + model)
                        .thumbnail(0.1f)
                        .error(R.drawable.image_loading)
                        .fitCenter()
                        .dontAnimate()
                        .into(itemView);
            }
        });

        // The goods_img list sets the number and order of banner pages; the second argument is an
        // empty list.
        banner.setData(data.getGoods_img(), Arrays.asList());
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {

            }
        });
    }

    private void initRecyclerView() {
        rlDetailImg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Rows are created through createItemHolder, which inflates rl_detail_img_item once per
        // row.
        adapter = new MyRecyclerViewAdapter<String>(this) {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createItemHolder(parent, viewType);
            }

            @NonNull
            public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_detail_img_item, parent, false);
                return new ViewHolder(view) {

                    ImageView detailImage;

                    @Override
                    public void onBindView(int position) {
                        // The image view is looked up on every bind. The row's path from getData()
                        // gets the same host prefix as the banner.
                        detailImage = view.findViewById(R.id.iv_detail);
                        Glide.with(itemView)
                                .load("http://img.example/" + getData().get(position))
                                .thumbnail(0.1f)
                                .dontAnimate()
                                .into(detailImage);
                    }
                };
            }

        };

        adapter.setData(detailImages);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

            }
        });
        rlDetailImg.setAdapter(adapter);
    }

    @OnClick({R.id.ll_back, R.id.ll_service, R.id.tv_jg_pay, R.id.ll_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_service:
                // The menu opens only when details are loaded and the service phone is non-empty.
                // It holds that one number, and choosing it opens the dialer. In any other case a
                // toast says the shop has no customer service.
                if (goodsDetails != null && !TextUtils.isEmpty(goodsDetails.getKf_phone())) {
                    servicePhones.clear();
                    servicePhones.add(goodsDetails.getKf_phone());
                    new MenuDialog.Builder(this)
                            .setList(servicePhones)
                            .setListener(new MenuDialog.OnListener<String>() {
                                @Override
                                public void onSelected(BaseDialog dialog, int position, String data) {
                                    callPhone(data);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            })
                            .show();
                } else {
                    toast("该店铺暂无客服！");
                }
                break;
            case R.id.tv_jg_pay:
                // The whole goodsDetails object goes in the bundle as a Serializable under
                // "vip_commodity_info", passed with ECommerceOrderActivity.
                if (goodsDetails != null) {
                    Bundle b = new Bundle();
                    b.putSerializable("vip_commodity_info", goodsDetails);
                    RxActivityTool.b(this.getActivity(), ECommerceOrderActivity.class, b);
                }
                break;
            case R.id.ll_shop:
                // Only the shop id is passed, under the key "info".
                if (goodsDetails != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("info", goodsDetails.getShop_id());
                    RxActivityTool.b(this.getActivity(), ShopOnlineActivity.class, bundle);
                }
                break;
        }
    }

    public void callPhone(String telNum) {
        // ACTION_DIAL opens the dialer with the number filled in but places no call, so no call
        // permission is needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + telNum));//跳转到拨号界面，同时传递电话号码
        startActivity(dialIntent);
    }

    /**
     * Opens a bottom sheet with a quantity stepper. Its confirm button sends goodsDetails on the
     * same route as the tv_jg_pay tap in onClick.
     */
    public void pay() {
        quantity = 1;
        final BaseDialog dialog = new BaseDialog(this.getActivity());
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setBackgroundDimEnabled(true);
        dialog.setContentView(R.layout.choose_size_dialog);
        dialog.setWindowAnimations(BaseDialog.AnimStyle.IOS);
        View contentView = dialog.getContentView();
        // The dialog width is taken from the layout params of the inflated content root.
        dialog.setWidth(contentView.getLayoutParams().width);
        TextView tvPlus = contentView.findViewById(R.id.tv_plus);
        TextView tvLess = contentView.findViewById(R.id.tv_less);
        TextView tvNum = contentView.findViewById(R.id.tv_num);
        tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quantity++;
                tvNum.setText(String.valueOf(quantity));
            }
        });
        tvLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 is the floor: from 3, minus gives 2, then 1, then stays 1. The count is
                // redrawn either way.
                if (quantity > 1) {
                    quantity--;
                }
                tvNum.setText(String.valueOf(quantity));
            }
        });
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button btn_sure_pay = contentView.findViewById(R.id.btn_sure_pay);
        btn_sure_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsDetails != null) {
                    Bundle b = new Bundle();
                    b.putSerializable("vip_commodity_info", goodsDetails);
                    RxActivityTool.b(JgCommodityDetailsActivity.this.getActivity(), ECommerceOrderActivity.class, b);
                }
                // Dismisses whether or not goodsDetails was loaded, so the sheet never stays open
                // after confirm.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void bindGoodsInfo(OnlineDetails.DataBean goodsDetails) {
        // The same goods_price feeds the current price, the struck-through price and the bottom
        // price. The last two are formatted with R.string.money.
        tvJgPrice.setText(goodsDetails.getGoods_price());
        tvJgOriginalPrice.setText(String.format(getString(R.string.money), goodsDetails.getGoods_price()));
        // setFlags adds strike-through to the paint's existing flags rather than replacing them.
        tvJgOriginalPrice.getPaint().setFlags(tvJgOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tvTestSearch.setText(goodsDetails.getShop_name());
        // sale_num is converted to text so it fits the jg_details_num format argument.
        tvJgNum.setText(String.format(getString(R.string.jg_details_num), String.valueOf(goodsDetails.getSale_num())));
        tvJgIntroduction.setText(goodsDetails.getGoods_name());
        tvOnlineCommodityDetails.setText(goodsDetails.getGoods_desc());
        // A shop id of 0 hides the shop entry. Nothing here makes it visible again on a later
        // load.
        if (goodsDetails.getShop_id() == 0) {
            llShop.setVisibility(View.GONE);
        }
        tvJgShopPrice.setText(String.format(getString(R.string.money), goodsDetails.getGoods_price()));
    }


    @Override
    public void getUserGetUpGoods(BaseResult<UpGoods> baseResult) {

    }

    @Override
    public void getUpShop(UpShop upShop) {

    }

    @Override
    public void getUpGoodsInfo(BaseResult<OnlineDetails.DataBean> baseResult) {
        // Stored first so the click handlers see the new details, then the text, banner and image
        // list are filled from it.
        goodsDetails = baseResult.getData();
        bindGoodsInfo(baseResult.getData());
        initBanner(baseResult.getData());
        // Clearing before addAll makes a repeated load replace the images instead of appending to
        // them.
        detailImages.clear();
        detailImages.addAll(baseResult.getData().getGoods_info());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getBargainUserList(BargainUserList userList, boolean isLoadmore) {

    }

    @Override
    public void getDrawList(BaseResult<LotteryList> baseResult) {

    }

    @Override
    public void onLoadMore(BaseResult<UpGoods> baseResult) {

    }

    @Override
    public void getType(List<Classification.DataBean> type) {

    }

    @Override
    public void getOnlineShopList(List<GoHomeShop> shoplist, boolean isLoadMore) {

    }

    @Override
    public void getTradeOne(List<GoHomeBat> tradeList) {

    }
}
