/*
 * Shows the shops of one trade, whose id and name arrive as the "id" and "name" extras of the
 * launching Intent, with a five-column grid of sub-trades above a two-column shop grid and three
 * filter tabs for area, shop category and sort order. Every filter writes one entry into the
 * shared requestParams map and asks ShopPresenter for page one again. Pull-to-refresh and
 * load-more reuse the same map, so filters chosen earlier stay in force while paging. The
 * presenter answers through the ShopContract.View callbacks: getShopList, getCategory and
 * getTradeTwoArr refill lists that the adapters already hold. onComplete, onNoMore, onEmpty and
 * onError close the refresh layout's loading states. initData relies on initView having created
 * shopPopup, because showShopPopup configures it.
 */
package com.application.powercar.ui.activity.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.ShopContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.ShopPresenter;
import com.application.powercar.ui.popu.PopupArea;
import com.application.powercar.ui.popu.PopupShop;
import com.application.powercar.ui.popu.PopupSort;
import com.bumptech.glide.Glide;
import com.example.rxbus.RxBus;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.image.ImageLoader;
import com.briravan.network.bean.AreaSort;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.EvaluationDetails;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.Message;
import com.briravan.network.bean.ProductList;
import com.briravan.network.bean.ShopCategory;
import com.briravan.network.bean.ShopDetails;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.TradeTwoArr;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.RxSPTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class GjShopActivity extends MvpActivity implements ShopContract.View{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_shop)
    RecyclerView rlShop;
    @BindView(R.id.tv_colse1)
    TextView tvColse1;
    @BindView(R.id.iv_more1)
    ImageView ivMore1;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_colse2)
    TextView tvColse2;
    @BindView(R.id.iv_more2)
    ImageView ivMore2;
    @BindView(R.id.tv_colse3)
    TextView tvColse3;
    @BindView(R.id.iv_more3)
    ImageView ivMore3;
    @BindView(R.id.sl_shop)
    SmartRefreshLayout slShop;
    @BindView(R.id.ry_go_home)
    RecyclerView ryGoHome;
    @BindView(R.id.tb_go_item_list)
    TitleBar tbGoItemList;


    /**
     * Each flag is true while its tab shows its default look. A click highlights the tab only when
     * the flag is true and then clears it, and the popup's dismiss listener sets it back, so the
     * highlight is applied once per opening.
     */
    boolean areaDefault = true;
    private boolean shopDefault = true;
    private boolean sortDefault = true;

    @MvpInject
    ShopPresenter shopPresenter;
    private int pageNum = 0;
    /**
     * The adapter is given this list object itself, so getShopList changes it in place and the
     * item click handler indexes the same rows the grid shows.
     */
    private List<ShopList.DataBean> shopList = new ArrayList<>();
    private MyRecyclerViewAdapter<ShopList.DataBean> shopAdapter;
    /**
     * Holds only the tag adapter of the shop row bound most recently, because each bind builds a
     * new one; getShopList notifies just that one when it is not null.
     */
    private MyRecyclerViewAdapter<ShopList.DataBean.TagsBean> tagAdapter;

    /**
     * Parameters sent with every shop-list request. At start lng, lat and trade_id are set, and
     * the tabs add orderBy, area and type_id. Entries are only overwritten in this class, never
     * removed, so each request carries every filter picked so far.
     */
    Map<String, String> requestParams = new HashMap<>();
    /**
     * Read from stored preferences at start and on each refresh; the area popup's "all" option
     * writes it back into the area tab.
     */
    String cityName = null;
    private String provinceName = null;


    /**
     * Both adapters are built by this activity over lists it owns, and the presenter callbacks
     * refill those lists later.
     */
    private MyRecyclerViewAdapter<ShopCategory> categoryAdapter;
    private MyRecyclerViewAdapter<TradeTwoArr> tradeAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gj_shop;
    }

    @Override
    protected void initView() {
        ivLocation.setVisibility(View.GONE);
        // The popups must exist before initData runs, since initData calls showShopPopup, which
        // configures shopPopup.
        areaPopup = new PopupArea(getActivity());
        shopPopup = new PopupShop(getActivity());
        sortPopup = new PopupSort(getActivity());
        // The area tab shows the stored city only when one is saved; otherwise the text from the
        // layout stays.
        cityName = RxSPTool.b(getActivity(), "city_info");
        provinceName = RxSPTool.b(getActivity(), "province_info");
        if (!TextUtils.isEmpty(cityName)) {
            tvColse1.setText(cityName);
        }
        // A pull-down reads city and coordinates from storage again, so a newly saved location
        // takes effect, and then asks for page one with every filter already in requestParams.
        slShop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout v) {
                cityName = RxSPTool.b(getActivity(), "city_info");
                provinceName = RxSPTool.b(getActivity(), "province_info");
                requestParams.put("lng", RxSPTool.b(getActivity(), "city_longitude"));
                requestParams.put("lat", RxSPTool.b(getActivity(), "city_latitude"));
                shopPresenter.loadShopList( requestParams, true);
            }
        });
        // No page number is put into requestParams, so this request differs from a refresh only by
        // the false flag.
        slShop.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout srl) {
                shopPresenter.loadShopList( requestParams, false);
            }
        });

        // A brand or series name shorter than two characters never counts as a match. If their
        // first two characters match, only the series name is shown, which
        // avoids repeating the brand.
        if (MyApplication.getUserInfo() != null && MyApplication.getUserInfo().getUserCarBean() != null) {
            String brandName = MyApplication.getUserInfo().getUserCarBean().getBrand_name();
            String seriesName = MyApplication.getUserInfo().getUserCarBean().getSeries_name();
            // Example: brand "AB Motors" and series "AB X5" share their first two characters, so
            // the title is "AB X5"; brand "AB" and series "CD3" do not, so the title is "ABCD3".
            tvTitle.setText(brandName.regionMatches(0, seriesName, 0, 2) ? MyApplication.getUserInfo().getUserCarBean().getSeries_name() : MyApplication.getUserInfo().getUserCarBean().getBrand_name()+ MyApplication.getUserInfo().getUserCarBean().getSeries_name());
        }
        shopPresenter.loadAds();
        ryGoHome.setLayoutManager(new GridLayoutManager(getActivity(),5));
        // Each cell shows the sub-trade name and an icon from the media host plus the item's icon
        // path, with the launcher icon as the error image.
        tradeAdapter = new MyRecyclerViewAdapter<TradeTwoArr>(getActivity()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_icon_item, viewGroup, false)) {
                    @Override
                    public void onBindView(int position) {
                        TradeTwoArr item = getData().get(position);
                        TextView text = itemView.findViewById(R.id.text);
                        ImageView icon = itemView.findViewById(R.id.icon);
                        text.setText(item.getTrade_name());
                        ImageLoader.with(itemView.getContext())
                                .load("http://media.example/" + item.getIcon())
                                .error(getResources().getDrawable(R.mipmap.ic_launcher))
                                .override(RxImageTool.b(42f), RxImageTool.b(42f))
                                .into(icon);
                    }
                };
            }
        };
        // The adapter holds tradeTwoArrs itself, so getTradeTwoArr only has to refill that list
        // and notify.
        tradeAdapter.setData(tradeTwoArrs);
        tradeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Opens the shop list for the tapped sub-trade. Its numeric id is passed as a
                // string, the same form initShopList reads back.
                Intent intent = new Intent(getActivity(),GoItemShopListActivity.class);
                intent.putExtra("id",String.valueOf(tradeTwoArrs.get(position).getId()));
                intent.putExtra("name",tradeTwoArrs.get(position).getTrade_name());
                startActivity(intent);
            }
        });
        ryGoHome.setAdapter(tradeAdapter);
        initShopList();
    }



    @Override
    protected void initData() {
        shopPresenter.loadShopCategories();
        showShopPopup(false);
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        slShop.finishLoadMoreWithNoMoreData();
        slShop.finishRefresh();
    }


    private void initShopList() {
        // The "id" extra must be a string of digits, since Integer.parseInt throws
        // NumberFormatException on a missing or non-numeric value. The same string also becomes
        // the trade_id parameter.
        Intent intent=getIntent();
        tbGoItemList.setTitle(intent.getStringExtra("name"));
        shopPresenter.loadTradeTwoArr(Integer.parseInt(intent.getStringExtra("id")));
        requestParams.put("lng", RxSPTool.b(getActivity(), "city_longitude"));
        requestParams.put("lat", RxSPTool.b(getActivity(), "city_latitude"));
        requestParams.put("trade_id",intent.getStringExtra("id"));
        shopPresenter.loadShopList(requestParams, true);
        rlShop.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rlShop.setFocusable(false);

        shopAdapter = new MyRecyclerViewAdapter<ShopList.DataBean>(getContext()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_rl_shop_item,
                        null, false);
                return new ViewHolder(inflate) {
                    ImageView shopImage;
                    TextView titleView;
                    TextView scoreView;
                    TextView orderView;
                    TextView addressView;
                    TextView typeView;
                    TextView distanceView;



                    @Override
                    public void onBindView(int position) {
                        // The views are looked up again on every bind, and the fields keep them
                        // only for the rest of this call.
                        shopImage = itemView.findViewById(R.id.iv_shop_image);
                        titleView = itemView.findViewById(R.id.tv_title);
                        scoreView = itemView.findViewById(R.id.tv_score);
                        orderView = itemView.findViewById(R.id.tv_order);
                        addressView = itemView.findViewById(R.id.tv_address);
                        typeView = itemView.findViewById(R.id.tv_type);
                        distanceView = itemView.findViewById(R.id.tv_distance);
                        // Only the first shop image is loaded. An empty image list shows a fixed
                        // drawable and makes no network request.
                        if (getData().get(position).getShop_img().size()==0){
                            shopImage.setImageDrawable(getDrawable(R.drawable.no_icon_img));
                        }else{
                            Glide.with(itemView.getContext())
                                    .load("http://media.example/"+getData().get(position).getShop_img().get(0))
                                    .placeholder(R.drawable.zw_icon_xiao)
                                    .error(R.drawable.zw_icon_xiao)
                                    .override(RxImageTool.b(100f),RxImageTool.b(100f))
                                    .into(shopImage);
                        }

                        titleView.setText(getData().get(position).getShop_name());
                        scoreView.setText(String.valueOf(getData().get(position).getScore()));
                        orderView.setText(String.valueOf(getData().get(position).getOrder_num()));
                        typeView.setText(getData().get(position).getType_name());
                        addressView.setText(getData().get(position).getShop_address());
                        double distance = getData().get(position).getDistance();
                        // BigDecimal.valueOf goes through the double's shortest decimal text, so
                        // 2.35 is rounded as exactly 2.35 and halves up to 2.4, shown as "2.4km".
                        // Building from the raw double would give 2.3499… and round down to 2.3;
                        // 3.04 shows as "3.0km".
                        BigDecimal b   =   BigDecimal.valueOf(distance);
                        double ddistance = b.setScale(1,   BigDecimal.ROUND_HALF_UP).doubleValue();
                        distanceView.setText(ddistance+"km");
                        Math.rint(distance);

                        // Each shop item gets its own horizontal list of tags
                        RecyclerView shopLabel = itemView.findViewById(R.id.rl_shop_label);
                        // Every bind gives the row's tag list a new horizontal layout manager and
                        // a new adapter, replacing the ones left from the shop the recycled row
                        // showed before.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        shopLabel.setLayoutManager(linearLayoutManager);
                        tagAdapter = new MyRecyclerViewAdapter<ShopList.DataBean.TagsBean>(getContext()) {
                            @NonNull
                            @Override
                            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                                View labelItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rl_shop_label_item,
                                        null, false);
                                return new ViewHolder(labelItemView) {

                                    TextView labelView;
                                    @Override
                                    public void onBindView(int position) {
                                        // labelItemView is the view this holder wraps, so the
                                        // lookup finds the holder's own text view.
                                        labelView = labelItemView.findViewById(R.id.tv_text);
                                        labelView.setText(getData().get(position).getName());
                                    }
                                };
                            }
                        };
                        tagAdapter.setData(getData().get(position).getTags());
                        tagAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {



                            }
                        });
                        shopLabel.setAdapter(tagAdapter);
                    }

                };
            }
        };
        // Taps read shopList directly and pass the shop id as a string to the details screen.
        shopAdapter.setData(shopList);
        shopAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent i = new Intent(getContext(), ShopDetailsActivity.class);
                i.putExtra("id", String.valueOf(shopList.get(position).getId()));
                startActivity(i);

            }
        });
        rlShop.setAdapter(shopAdapter);
    }

    @OnClick({R.id.iv_back, R.id.ly_sort, R.id.ly_shop, R.id.ly_area})
    public void onViewClicked(View view) {

        // Each filter tab highlights itself only while its default flag is set, then configures
        // its popup. The area tab changes only its text colour; the other two also swap their
        // arrow icon.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ly_area:
                if (areaDefault) {
                    tvColse1.setTextColor(getResources().getColor(R.color.color75C6FE));
                    areaDefault = false;
                }
                showAreaPopup();
                break;

            case R.id.ly_shop:
                if (shopDefault) {
                    ivMore2.setImageDrawable(getResources().getDrawable(R.drawable.more_off));
                    tvColse2.setTextColor(getResources().getColor(R.color.color75C6FE));
                    shopDefault = false;
                }
                showShopPopup(true);
                break;

            case R.id.ly_sort:
                if (sortDefault) {
                    ivMore3.setImageDrawable(getResources().getDrawable(R.drawable.more_off));
                    tvColse3.setTextColor(getResources().getColor(R.color.color75C6FE));
                    sortDefault = false;
                }

                // The sort popup is configured inline, with the same animation, gravity and
                // dismiss-listener calls that showAreaPopup and showShopPopup use.
                sortPopup.c(true);
                sortPopup.b(true);
                sortPopup.a(SimpleAnimationUtils.a(-1f, 0, 300));
                sortPopup.b(SimpleAnimationUtils.a(0, -1f, 300));
                sortPopup.d(Gravity.TOP);
                sortPopup.a(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivMore3.setImageDrawable(getResources().getDrawable(R.drawable.more_on));
                        tvColse3.setTextColor(getResources().getColor(R.color.black));
                        sortDefault = true;
                    }
                });

                // The radio group is looked up from the popup's view on each click and its
                // listener is set again. setOnCheckedChangeListener replaces any earlier listener,
                // so only one stays active.
                sortRadioGroup = sortPopup.j().findViewById(R.id.rg_sort);
                setupSortListener();
                sortPopup.b(R.id.ly_shop);
                break;
        }
    }

    /**
     * sortRadioGroup must already be assigned, as onViewClicked does before calling this.
     * RadioGroup fires only when the checked button changes, so tapping the option already checked
     * sends no request. Options 1 and 2 sort by distance, option 3 by score and option 4 by
     * order_num.
     */
    private void setupSortListener() {
        sortRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId){

                switch (checkedId) {
                    case R.id.rb_sort_item1:
                        tvColse3.setText("默认排序");

                        setOrderBy("distance");
                        orderBy="distance";
                        requestParams.put("orderBy",orderBy);
                        shopPresenter.loadShopList( requestParams, true);
                        break;
                    case R.id.rb_sort_item2:
                        tvColse3.setText("附近优先");
                        setOrderBy("distance");
                        break;
                    case R.id.rb_sort_item3:
                        tvColse3.setText("评分最高");
                        setOrderBy("score");
                        break;
                    case R.id.rb_sort_item4:
                        tvColse3.setText("累计安装");
                        setOrderBy("order_num");
                        break;
                }
                sortPopup.m();
            }
        });

    }



    /**
     * Default sort key. Only the first sort option updates this field.
     */
    private String orderBy = "distance";

    /**
     * The parameter shadows the field of the same name, so the map receives the argument and the
     * field is left unchanged.
     */
    private void setOrderBy(String orderBy) {
        requestParams.put("orderBy",orderBy);
        shopPresenter.loadShopList( requestParams, true);
    }

    private RadioGroup sortRadioGroup;

    /**
     * The three popups are created once in initView and reused. Each opening sets their options
     * and listeners again.
     */
    private BasePopupWindow sortPopup;

    BasePopupWindow areaPopup;

    private BasePopupWindow shopPopup;

    @BindView(R.id.ly_shop)
    LinearLayout lyShop;
    @BindView(R.id.ly_sort)
    LinearLayout lySort;
    @BindView(R.id.ly_area)
    LinearLayout lyArea;

    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;



    /**
     * Builds a new area adapter over areaSorts each time the tab opens. A tapped row's value is
     * sent as a one-element JSON array in the "area" parameter: value v gives ["v"]. "All" sends
     * the emptied list, which is [], and puts the city name back on the tab.
     */
    private void showAreaPopup() {
        areaPopup.c(true);
        areaPopup.b(true);
        areaPopup.a(SimpleAnimationUtils.a(-1f, 0, 300));
        areaPopup.b(SimpleAnimationUtils.a(0, -1f, 300));
        areaPopup.d(Gravity.TOP);
        // Restores the default look of the area tab when its popup closes.
        areaPopup.a(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvColse1.setTextColor(getResources().getColor(R.color.black));
                areaDefault = true;
            }
        });
        View view = areaPopup.j();
        TextView rbAreaAll = view.findViewById(R.id.rb_area_all);
        RecyclerView areaRecyclerView = view.findViewById(R.id.ry_area);
        // The two click handlers below share this Gson instance.
        final Gson gson = new Gson();
        final MyRecyclerViewAdapter<AreaSort> areaAdapter = new MyRecyclerViewAdapter<AreaSort>(null) {
            @NonNull
            @Override
            public MyRecyclerViewAdapter<AreaSort>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.popup_area_item, viewGroup, false)) {
                    // Captured when the holder is created, before any highlight, so each bind can
                    // reset a recycled row to its original colour.
                    private final ColorStateList defaultColors = ((TextView) itemView.findViewById(R.id.rb_area)).getTextColors();

                    @Override
                    public void onBindView(int position) {
                        AreaSort areaSort = getData().get(position);
                        TextView rbArea = itemView.findViewById(R.id.rb_area);
                        rbArea.setText(areaSort.getName());
                        rbArea.setTextColor(defaultColors);
                        // A row is highlighted when its flag is 1 or when it was the last row
                        // tapped. The value -1 in selectedAreaIndex matches no row.
                        if (areaSort.getFlag() == 1) {
                            rbArea.setTextColor(getColor(R.color.blueFF75C6FE));
                        }
                        if (selectedAreaIndex == position) {
                            rbArea.setTextColor(getColor(R.color.blueFF75C6FE));
                        }
                    }
                };
            }
        };
        areaAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                areaValue = areaSorts.get(position).getValue();
                selectedAreas.add(areaValue);
                tvColse1.setText(areaSorts.get(position).getName());
                selectedAreaIndex = position;
                requestParams.put("area", gson.toJson(selectedAreas));
                shopPresenter.loadShopList( requestParams, true);
                // The list is emptied right after it is serialized, so each request carries one
                // area and the "all" option always serializes an empty list.
                selectedAreas.clear();
                areaPopup.m();
            }
        });
        areaAdapter.setData(areaSorts);
        areaRecyclerView.setAdapter(areaAdapter);
        rbAreaAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                areaValue = "";
                selectedAreaIndex = -1;
                tvColse1.setText(cityName);
                areaAdapter.notifyDataSetChanged();
                requestParams.put("area", gson.toJson(selectedAreas));
                shopPresenter.loadShopList( requestParams, true);
                selectedAreas.clear();
                areaPopup.m();
            }
        });
        areaPopup.b(R.id.ly_area);
    }

    /**
     * The flag decides only whether the final shopPopup.b(R.id.ly_shop) call happens. The
     * listeners and categoryAdapter are built either way, which is why initData passes false.
     */
    private void showShopPopup(boolean b) {
        shopPopup.c(true);
        shopPopup.b(true);
        shopPopup.a(SimpleAnimationUtils.a(-1f, 0, 300));
        shopPopup.b(SimpleAnimationUtils.a(0, -1f, 300));
        shopPopup.d(Gravity.TOP);
        shopPopup.a(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivMore2.setImageDrawable(getResources().getDrawable(R.drawable.more_on));
                tvColse2.setTextColor(getResources().getColor(R.color.black));
                shopDefault = true;
            }
        });
        View view = shopPopup.j();
        TextView rbStore = view.findViewById(R.id.rb_store);
        RecyclerView storeRecyclerView = view.findViewById(R.id.ry_store);
        storeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is made on every call, but it is given the same categories list, so
        // categories that arrived earlier still appear.
        categoryAdapter = new MyRecyclerViewAdapter<ShopCategory>(getContext()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.popup_store_item, viewGroup, false);

                return new ViewHolder(inflate) {
                    private final ColorStateList defaultColors = ((TextView) itemView.findViewById(R.id.rb_store)).getTextColors();
                    @Override
                    public void onBindView(int position) {
                        ShopCategory category = getData().get(position);
                        TextView rbStore = itemView.findViewById(R.id.rb_store);
                        rbStore.setText(category.getLabel());
                        // The row's original colour is restored first, so a recycled row does not
                        // keep the highlight.
                        rbStore.setTextColor(defaultColors);
                        // Highlight rule as in the area popup: flag 1 or the last tapped row;
                        // selectedCategoryIndex -1 matches none.
                        if (category.getFlag() == 1) {
                            rbStore.setTextColor(getColor(R.color.blueFF75C6FE));
                        }
                        if (selectedCategoryIndex == position) {
                            rbStore.setTextColor(getColor(R.color.blueFF75C6FE));
                        }
                    }
                };
            }
        };
        categoryAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                tvColse2.setText(categories.get(position).getLabel());
                selectedCategoryIndex = position;
                // The category value goes in as its string form; a value of 3 sends type_id "3".
                requestParams.put("type_id", String.valueOf(categories.get(position).getValue()));
                shopPresenter.loadShopList( requestParams, true);
                shopPopup.m();
            }
        });
        categoryAdapter.setData(categories);
        storeRecyclerView.setAdapter(categoryAdapter);
        rbStore.setText("全部门店");
        rbStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCategoryIndex = -1;
                tvColse2.setText("全部门店");
                // "All stores" keeps the type_id key in the map with an empty value instead of
                // removing it.
                requestParams.put("type_id", "");
                shopPresenter.loadShopList( requestParams, true);
                shopPopup.m();
            }
        });
        if (b) shopPopup.b(R.id.ly_shop);
    }

    /**
     * The area adapter holds this list object directly, so refilling it in place changes what the
     * popup shows the next time it opens.
     */
    List<AreaSort> areaSorts = new ArrayList<>();

    private List<ShopCategory> categories = new ArrayList<>();

    private List<AreaSort> areaSortsOriginal = new ArrayList<>();

    List<String> selectedAreas = new ArrayList<>();
    private List<TradeTwoArr> tradeTwoArrs = new ArrayList<>();

    /**
     * Refills areaSorts from areaSortsOriginal in place, keeping the list object the area adapter
     * holds.
     */
    public void resetList() {
        this.areaSorts.clear();
        this.areaSorts.addAll(areaSortsOriginal);
    }

    /**
     * Index of the highlighted row in each popup; -1 means no row is selected.
     */
    int selectedAreaIndex = -1;
    private int selectedCategoryIndex = -1;
    private String sortLabel = null;
    private String pendingArea = null;
    String areaValue = null;

    private List<String> tags = new ArrayList<>();

    @Override
    public void onPause() {
        RxBus.getInstance().unregisterAll();
        super.onPause();
    }

    @Override
    public void onNoMore() {
        super.onNoMore();
        slShop.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        slShop.finishRefresh();
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class's value.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onError() {
        super.onError();
        slShop.finishRefresh();
        slShop.finishLoadMore();
    }

    @Override
    public void getShopDetails(BaseResult<ShopDetails.DataBean> result, boolean b) {

    }

    boolean refreshing = false;

    @Override
    public void getProductList(BaseResult<ProductList.DataBeanX> result) {

    }

    @Override
    public void getShopList(BaseResult<List<ShopList.DataBean>> result, boolean isRefresh) {
        if (isRefresh) shopList.clear();
        else slShop.finishLoadMore();
        shopList.addAll(result.getData());
        shopAdapter.notifyDataSetChanged();
        if(tagAdapter!=null){
            tagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCategory(List<ShopCategory> result) {
        categories.addAll(result);
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAd(List<Index.AdsBean> data) {

    }

    @Override
    public void getMsg(List<Message> messages) {

    }

    @Override
    public void getEvaluationDetails(BaseResult<EvaluationDetails.DataBean> result) {

    }

    @Override
    public void getTradeTwoArr(List<TradeTwoArr> result) {
        tradeTwoArrs.clear();
        tradeTwoArrs.addAll(result);
        tradeAdapter.notifyDataSetChanged();
    }
}
