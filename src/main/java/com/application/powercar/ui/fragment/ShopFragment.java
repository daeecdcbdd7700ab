/*
 * Shows a two-column grid of shops under an ad banner, with three dropdown filters (area, shop
 * category, sort order) and a search entry. initView wires pull-to-refresh and load-more, reads
 * the stored city, titles the page from the user's car and asks for ads. initData asks for
 * categories, builds the category popup without showing it, then builds the shop grid and asks for
 * the first page. Every filter writes one key into the shared queryParams map and asks the
 * presenter for a fresh first page, so the filters combine. Results come back through getShopList,
 * getCategory and getAd, and the on* callbacks close the refresh indicators.
 */
package com.application.powercar.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.ShopContract;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.mvp.MvpLazyFragment;
import com.application.powercar.presenter.ShopPresenter;
import com.application.powercar.ui.activity.WebActivity;
import com.application.powercar.ui.activity.mall.commodity.JgCommodityDetailsActivity;
import com.application.powercar.ui.activity.search.SearchActivity;
import com.application.powercar.ui.activity.shop.NewShopProductDetailsActivity;
import com.application.powercar.ui.activity.shop.ShopDetailsActivity;
import com.application.powercar.ui.activity.shop.ShopVipDetailsActivity;
import com.application.powercar.ui.popu.PopupArea;
import com.application.powercar.ui.popu.PopupShop;
import com.application.powercar.ui.popu.PopupSort;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.rxbus.RxBus;
import com.google.gson.Gson;
import com.hjq.base.BaseRecyclerViewAdapter;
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
import com.vondear.rxtool.view.RxToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

/**
 * Implements ShopContract.View so the presenter can hand results back through the get* methods and
 * report list states through onEmpty, onNoMore, onComplete and onError.
 */
public final class ShopFragment extends MvpLazyFragment implements ShopContract.View {

    public static  ShopFragment newInstance(){
        return new ShopFragment();
    }


    /**
     * Injected rather than constructed here; setUserVisibleHint checks it for null before doing
     * any work.
     */
    @MvpInject
    ShopPresenter presenter;

    @BindView(R.id.banner)
    BGABanner banner;

    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ly_area)
    LinearLayout lyArea;
    @BindView(R.id.iv_more1)
    ImageView ivMore1;
    @BindView(R.id.tv_colse1)
    TextView tvColse1;

    @BindView(R.id.ly_shop)
    LinearLayout lyShop;
    @BindView(R.id.iv_more2)
    ImageView ivMore2;
    @BindView(R.id.tv_colse2)
    TextView tvColse2;

    @BindView(R.id.ly_sort)
    LinearLayout lySort;

    @BindView(R.id.iv_more3)
    ImageView ivMore3;
    @BindView(R.id.tv_colse3)
    TextView tvColse3;

    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;

    @BindView(R.id.rl_shop)
    RecyclerView rlShop;

    @BindView(R.id.sl_shop)
    SmartRefreshLayout slShop;
    @BindView(R.id.tv_test_search)
    AppCompatTextView tvTestSearch;

    /**
     * True while the area header shows its idle arrow and black text. A click sets it false and
     * switches to the highlight style, and the popup's dismiss listener sets it back to true. The
     * two fields below follow the same rule for the category and sort headers.
     */
    boolean areaMenuOpen = true;
    private boolean shopMenuOpen=true;
    private boolean sortMenuOpen=true;

    private MyRecyclerViewAdapter<ShopList.DataBean> shopAdapter;
    private MyRecyclerViewAdapter<ShopList.DataBean.TagsBean> tagAdapter;

    private MyRecyclerViewAdapter<ShopCategory> categoryAdapter;
    BasePopupWindow areaPopup;
    private BasePopupWindow shopPopup;
    private BasePopupWindow sortPopup;


    private int pageIndex=0;

    /**
     * Backs shopAdapter and the grid's click handler, which reads the shop id from it by position;
     * getShopList clears and refills this same list instead of replacing it.
     */
    private List<ShopList.DataBean> shops=new ArrayList<>();
    /**
     * Sent with every shop-list request. The keys lng, lat, orderBy, area and type_id build up
     * over time, so changing one filter keeps the values the others last set.
     */
    Map<String, String> queryParams=new HashMap<>();
    private RadioGroup sortRadioGroup;

    String city =null;
    private String province =null;

    List<AreaSort> areaSorts=new ArrayList<>();

    /**
     * Filled only by getCategory, which appends, and shown through categoryAdapter in the category
     * popup.
     */
    private List<ShopCategory> categories = new ArrayList<>();

    private List<AreaSort> areaSortItems = new ArrayList<>();

    /**
     * Scratch list for the area parameter: a click adds one value, serializes the list to JSON and
     * clears it, so the request carries a one-element array such as ["12"], or [] for the whole
     * city.
     */
    List<String> selectedAreaIds=new ArrayList<>();
    /**
     * Index of the highlighted row in the area popup; -1 means the whole city is selected and no
     * row is highlighted.
     */
    int selectedAreaIndex=-1;
    /**
     * Index of the highlighted row in the category popup; -1 means all stores.
     */
    private int selectedCategoryIndex=-1;
    private String areaFilter = null;
    private String categoryFilter = null;
    String selectedAreaValue =null;

    /**
     * Image sources for the banner, either full http addresses or drawable ids written as text;
     * setBanners fills it only while it is empty, so later ad responses add nothing.
     */
    private List<String> bannerImages = new ArrayList<>();

    private String sortBy = "distance";
    boolean initialized = false;

    /**
     * Must run before initData, because showStorePopup there configures the shopPopup that is
     * created here.
     */
    @Override
    protected void initView() {
        ivLocation.setVisibility(View.GONE);
        areaPopup =new PopupArea(getActivity());
        shopPopup = new PopupShop(getActivity());
        sortPopup=new PopupSort(getActivity());
        // When no city is stored, the area header keeps the text from the layout.
        city = RxSPTool.b(getAttachActivity(), "city_info");
        province = RxSPTool.b(getAttachActivity(), "province_info");
        if (!TextUtils.isEmpty(city)) {
            tvColse1.setText(city);
        }
        // Reads the stored city and coordinates again on every pull, so a location saved elsewhere
        // since the last request is used, then asks for a first page with isRefresh true.
        slShop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                city = RxSPTool.b(getAttachActivity(), "city_info");
                province = RxSPTool.b(getAttachActivity(), "province_info");
                queryParams.put("lng", RxSPTool.b(getActivity(), "city_longitude"));
                queryParams.put("lat", RxSPTool.b(getActivity(), "city_latitude"));
                presenter.loadShopList(queryParams,true);
            }
        });
        // Sends the unchanged parameters with isRefresh false, which getShopList treats as a page
        // to append.
        slShop.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadShopList(queryParams, false);
            }
        });
        // Both the user and the user's car must be present; otherwise the title keeps its layout
        // text.
        if (MyApplication.getUserInfo()!=null) {
            if (MyApplication.getUserInfo().getUserCarBean()!=null){
                // A brand or series name shorter than two characters never counts as a match. When
                // the first two characters match, only the series name is shown, so the brand is
                // not printed twice.
                String substring = MyApplication.getUserInfo().getUserCarBean().getBrand_name();
                String substring1 = MyApplication.getUserInfo().getUserCarBean().getSeries_name();
                // Example: brand "AB" and series "AB-3" share their first two characters, so the
                // title is "AB-3"; brand "CD" and series "X5" do not, so the title is "CDX5".
                tvTitle.setText(substring.regionMatches(0, substring1, 0, 2)?
                        MyApplication.getUserInfo().getUserCarBean().getSeries_name():MyApplication.getUserInfo().getUserCarBean().getBrand_name() + MyApplication.getUserInfo().getUserCarBean().getSeries_name());
            }
        }

        // The ads come back through getAd, which passes them to setBanners.
        presenter.loadAds();
    }

    @Override
    protected void initData() {
        // The categories arrive later through getCategory, which notifies categoryAdapter;
        // showStorePopup on the next line is what creates that adapter.
        presenter.loadShopCategories();
            // Passing false builds the category list and its listeners without showing the popup.
            showStorePopup(false);
        setupShopList();
    }
    /**
     * Sets the image adapter on every call but fills the data and the click handler only while
     * bannerImages is empty, so the banner is populated only once.
     */
    private void setBanners(List<Index.AdsBean> ads) {

        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                loadBannerImage(banner, itemView, model, position);
            }

            /**
             * 可以在此自定义轮播图的加载方式
             *
             * @param banner    轮播图控件
             * @param itemView  轮播图条目
             * @param model     图片地址
             * @param position  要展示的页面的索引位置
             */
            public void loadBannerImage(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                // A model that starts with "http" is loaded as a network address. Any other model
                // is the text form of a drawable id, for example
                // String.valueOf(R.drawable.shop_bg), and is parsed back to an int so Glide loads
                // it as a resource.
                RequestBuilder<Drawable> builder = Glide.with(getContext())
                        .load(model.startsWith("http")?model:Integer.parseInt(model))
                        .placeholder(R.drawable.shop_icon_xq)
                        .error(R.drawable.shop_icon_xq)
                        .fitCenter()
                        .dontAnimate();
                builder.into(itemView);
            }
        });

        if (bannerImages.size() == 0) {
            // With no ads, the banner shows a single local image instead of being empty.
            if (ads.size()==0){
                bannerImages.add(String.valueOf(R.drawable.shop_bg));
            }else {
                for (Index.AdsBean ad : ads) {
                    // Images are added in the same order as ads, so a banner position maps
                    // directly to ads.get(position) in the click handler.
                    bannerImages.add("http://media.example/"+ad.getThumb());
                }
            }
            banner.setData(bannerImages, Arrays.asList("", "", ""));
            banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                    // With no ads, the only image is the local placeholder, so clicks do nothing.
                    if (ads.size()==0){
                        return;
                    }
                    Index.AdsBean adsBean = ads.get(position);
                    // Target 1 opens the ad's link in a web page. Any other target opens a detail
                    // screen chosen by type; types other than 1 to 4 do nothing.
                    if (adsBean.getTarget()==1){
                        WebActivity.start(getAttachActivity(),adsBean.getLink());
                    }else {
                        switch (adsBean.getType()){
                            case 1:
                                //会员商品
                                if (MyApplication.getUserInfo()!=null && MyApplication.getUserInfo().getRelation_status().getInvitation_code()!=null){
                                    Intent vipGoodsIntent = new Intent(getContext(), ShopVipDetailsActivity.class);
                                    // Types 1 and 4 put the id extra as the raw value, while types
                                    // 2 and 3 go through startDetailActivity, which puts it as a
                                    // String.
                                    vipGoodsIntent.putExtra("id",adsBean.getTarget_id());
                                    startActivity(vipGoodsIntent);
                                }else {
                                    RxToast.b("请先到个人中心绑定邀请人后，再购买会员产品！");
                                }
                                break;
                            case 2:
                                //普通商品
                                startDetailActivity(adsBean.getTarget_id(), NewShopProductDetailsActivity.class);
                                break;
                            case 3:
                                //店铺
                                startDetailActivity(adsBean.getTarget_id(), ShopDetailsActivity.class);
                                break;
                            case 4:
                                //竞购
                                Intent jgGoodsIntent = new Intent(getContext(), JgCommodityDetailsActivity.class);
                                jgGoodsIntent.putExtra("id",adsBean.getTarget_id());
                                startActivity(jgGoodsIntent);
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * An empty result stops both indicators and marks the list as having no more pages.
     */
    @Override
    public void onEmpty() {
        super.onEmpty();
        slShop.finishLoadMoreWithNoMoreData();
        slShop.finishRefresh();
    }

    /**
     * Sends the first request before the adapter exists; getShopList calls
     * shopAdapter.notifyDataSetChanged, so the adapter must be assigned below before that result
     * is handled.
     */
    private void setupShopList() {
        queryParams.put("lng",RxSPTool.b(getActivity(),"city_longitude"));
        queryParams.put("lat",RxSPTool.b(getActivity(),"city_latitude"));
        presenter.loadShopList(queryParams,true);

        // Two shops per row.
        rlShop.setLayoutManager(new GridLayoutManager(getContext(),2));
        rlShop.setFocusable(false);
        shopAdapter = new MyRecyclerViewAdapter<ShopList.DataBean>(getContext()) {

            @Override
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createItemHolder(parent,viewType);
            }
            @NonNull
            public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated with a null parent, so the root's layout parameters in the item layout
                // are not applied.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_rl_shop_item, null, false);

                return new MyRecyclerViewAdapter<ShopList.DataBean>.ViewHolder(view) {
                    ImageView shopImage;
                    TextView title;
                    TextView score;
                    TextView orderNum;
                    TextView address;
                    TextView type;
                    TextView distance;
                    @Override
                    public void onBindView(int position) {
                        // The child views are looked up again on every bind instead of once when
                        // the holder is created.
                        shopImage = itemView.findViewById(R.id.iv_shop_image);
                        title = itemView.findViewById(R.id.tv_title);
                        score = itemView.findViewById(R.id.tv_score);
                        orderNum = itemView.findViewById(R.id.tv_order);
                        address = itemView.findViewById(R.id.tv_address);
                        type = itemView.findViewById(R.id.tv_type);
                        distance = itemView.findViewById(R.id.tv_distance);
                        // A shop with no images gets a local icon; otherwise only the first image
                        // is loaded, at a fixed size of 100 on each side.
                        if (getData().get(position).getShop_img().size()==0){
                            shopImage.setImageDrawable(getDrawable(R.drawable.no_icon_img));
                        }else {
                            RequestBuilder<Drawable> builder = Glide.with(itemView.getContext())
                                    .load("http://media.example/" + getData().get(position).getShop_img().get(0))
                                    .placeholder(R.drawable.zw_icon_xiao)
                                    .error(R.drawable.zw_icon_xiao)
                                    .override(RxImageTool.b(100), RxImageTool.b(100));
                            builder.into(shopImage);
                        }
                        title.setText(getData().get(position).getShop_name());
                        score.setText(String.valueOf(getData().get(position).getScore()));
                        orderNum.setText(String.valueOf(getData().get(position).getOrder_num()));
                        type.setText(getData().get(position).getType_name());
                        address.setText(getData().get(position).getShop_address());
                        double distances = getData().get(position).getDistance();
                        // Distance is rounded half-up to one decimal place, so 2.35 becomes
                        // "2.4km".
                        BigDecimal b = BigDecimal.valueOf(distances);
                        double f1 = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                        distance.setText(f1+"km");
                        Math.rint(distances);
                        // Each row holds a horizontal list of that shop's tags.
                        RecyclerView tagslist = itemView.findViewById(R.id.rl_shop_label);
                        LinearLayoutManager cm = new LinearLayoutManager(getContext());
                        cm.setOrientation(LinearLayoutManager.HORIZONTAL);
                        tagslist.setLayoutManager(cm);
                        // A new tag adapter is built on every bind and stored in the shared field,
                        // so the field refers to the adapter of the row bound most recently.
                        tagAdapter = new MyRecyclerViewAdapter<ShopList.DataBean.TagsBean>(getContext()) {
                            @Override
                            @NonNull
                            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                return createItemHolder(parent,viewType);
                            }
                            @NonNull
                            public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
                                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_shop_label_item, null, false);
                                return new MyRecyclerViewAdapter<ShopList.DataBean.TagsBean>.ViewHolder(view) {
                                    TextView text;
                                    @Override
                                    public void onBindView(int position) {
                                        // Uses the inflated view captured from createItemHolder,
                                        // which is the same view this holder wraps.
                                        text = view.findViewById(R.id.tv_text);
                                        text.setText(getData().get(position).getName());
                                    }
                                };
                            }
                        };
                        tagAdapter.setData(getData().get(position).getTags());
                        // Tag clicks are handled with an empty body.
                        tagAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                            }
                        });
                        tagslist.setAdapter(tagAdapter);
                    }
                };
            }
        };

        shopAdapter.setData(shops);
        // Tapping a shop opens its detail screen with the shop id as a String extra.
        shopAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(ShopFragment.this.getContext(), ShopDetailsActivity.class);
                intent.putExtra("id", String.valueOf(shops.get(position).getId()));
                startActivity(intent);
            }
        });
        rlShop.setAdapter(shopAdapter);
    }

    @OnClick({R.id.iv_back, 2131297609, R.id.ly_shop, R.id.ly_sort, R.id.tv_test_search})
    public void onViewClicked(View view) {
        // The three filter headers follow the same pattern: an idle header switches to the
        // highlight style and its flag is cleared, then the popup is shown. Headers that are
        // already highlighted only show the popup again.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ly_area:
                if (areaMenuOpen) {
                    ivMore1.setImageDrawable(getResources().getDrawable(R.drawable.more_off));
                    tvColse1.setTextColor(getResources().getColor(R.color.color75C6FE));
                    areaMenuOpen = false;
                }
                showAreaPopup();
                break;
            case R.id.ly_shop:
                if (shopMenuOpen) {
                    ivMore2.setImageDrawable(getResources().getDrawable(R.drawable.more_off));
                    tvColse2.setTextColor(getResources().getColor(R.color.color75C6FE));
                    shopMenuOpen = false;
                }
                showStorePopup(true);
                break;
            case R.id.ly_sort:
                if (sortMenuOpen) {
                    ivMore3.setImageDrawable(getResources().getDrawable(R.drawable.more_off));
                    tvColse3.setTextColor(getResources().getColor(R.color.color75C6FE));
                    sortMenuOpen = false;
                }
                // The sort popup is configured again on every click, including a new dismiss
                // listener that restores the header's idle style.
                sortPopup.c(true);
                sortPopup.b(true);
                sortPopup.a(SimpleAnimationUtils.a(-1f, 0f, 300));//入场动画
                sortPopup.b(SimpleAnimationUtils.a(0f, -1f, 300));//出场动画
                sortPopup.d(Gravity.TOP);//显示位置
                sortPopup.a(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivMore3.setImageDrawable(getResources().getDrawable(R.drawable.more_on));
                        tvColse3.setTextColor(getResources().getColor(R.color.black));
                        sortMenuOpen = true;
                    }
                });
                // The radio group is looked up in the popup's content view on each click and its
                // listener is set again, replacing the one from the previous click.
                sortRadioGroup = sortPopup.j().findViewById(R.id.rg_sort);
                setupSortListener();
                sortPopup.b(R.id.ly_shop);
                break;
            case R.id.tv_test_search:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // Opens search with search_type 1.
                intent.putExtra("search_type",1);
                startActivity(intent);
                break;
        }
    }

    private void setupSortListener(){
        // Each option sets the header text and requests a first page with a new orderBy. Options
        // one and two both sort by distance, three by score and four by order_num. Only option one
        // also stores the key in sortBy.
        sortRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_sort_item1:
                        tvColse3.setText("默认排序");
                        requestShopsOrderedBy("distance");
                        sortBy = "distance";
                        queryParams.put("orderBy",sortBy);
                        presenter.loadShopList(queryParams,true);
                        break;
                    case R.id.rb_sort_item2:
                        tvColse3.setText("附近优先");
                        requestShopsOrderedBy("distance");
                        break;
                    case R.id.rb_sort_item3:
                        tvColse3.setText("评分最高");
                        requestShopsOrderedBy("score");
                        break;
                    case R.id.rb_sort_item4:
                        tvColse3.setText("累计安装");
                        requestShopsOrderedBy("order_num");
                        break;
                }
                sortPopup.m();
            }
        });
    }
    /**
     * Replaces only the orderBy key and keeps the area, category and coordinates, then asks for a
     * first page.
     */
    private void requestShopsOrderedBy(String orderBy){
        queryParams.put("orderBy",orderBy);
        presenter.loadShopList(queryParams,true);
    }
    /**
     * The area list adapter and its listeners are built again every time the popup is opened.
     */
    private void showAreaPopup() {
        areaPopup.c(true);
        areaPopup.b(true);
        areaPopup.a(SimpleAnimationUtils.a(-1f, 0f, 300));//入场动画
        areaPopup.b(SimpleAnimationUtils.a(0f, -1f, 300));//出场动画
        areaPopup.d(Gravity.TOP);//显示位置
        areaPopup.a(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivMore1.setImageDrawable(getResources().getDrawable(R.drawable.more_on));
                tvColse1.setTextColor(getResources().getColor(R.color.black));
                areaMenuOpen = true;
            }
        });
        // The area list and the whole-city row live inside the popup's content view.
        View view = areaPopup.j();
        TextView allArea = view.findViewById(R.id.rb_area_all);
        RecyclerView ry = view.findViewById(R.id.ry_area);
        final Gson gson = new Gson();

        final MyRecyclerViewAdapter<AreaSort> adapter = new MyRecyclerViewAdapter<AreaSort>(null) {

            @Override
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createItemHolder(parent,viewType);
            }

            @NonNull
            public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
                return new MyRecyclerViewAdapter<AreaSort>.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_area_item, parent, false)) {

                    @Override
                    public void onBindView(int position) {
                        AreaSort model = getData().get(position);
                        TextView rb_area = this.itemView.findViewById(R.id.rb_area);
                        rb_area.setText(model.getName());
                        // A row is highlighted when its flag equals 1 or when it is the selected
                        // row.
                        if (model.getFlag() == 1) {
                            rb_area.setTextColor(getColor(R.color.blueFF75C6FE));
                        }
                        if (selectedAreaIndex == position) {
                            rb_area.setTextColor(getColor(R.color.blueFF75C6FE));
                        }
                    }
                };
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Example: tapping a row whose value is "12" sets area to ["12"], puts the row's
                // name on the header and highlights that row, then empties the scratch list for
                // the next tap.
                selectedAreaValue = areaSorts.get(position).getValue();
                selectedAreaIds.add(selectedAreaValue);
                tvColse1.setText(areaSorts.get(position).getName());
                selectedAreaIndex = position;
                queryParams.put("area", gson.toJson(selectedAreaIds));
                presenter.loadShopList(queryParams, true);
                selectedAreaIds.clear();
                areaPopup.m();
            }
        });

        adapter.setData(areaSorts);

        ry.setAdapter(adapter);

        // Choosing the whole city clears the selection, puts the stored city back on the header
        // and redraws the rows. Because selectedAreaIds is empty here, area becomes "[]".
        allArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedAreaValue = "";
                selectedAreaIndex = -1;
                tvColse1.setText(city);
                adapter.notifyDataSetChanged();
                queryParams.put("area", gson.toJson(selectedAreaIds));
                presenter.loadShopList(queryParams, true);
                selectedAreaIds.clear();
                areaPopup.m();
            }
        });

        areaPopup.b(R.id.ly_area);
    }

    /**
     * Builds a new categoryAdapter over categories and sets the listeners each time. initData
     * calls it with showNow false so the adapter exists before any categories arrive; a header
     * click calls it with true.
     */
    private void showStorePopup(boolean showNow) {
        shopPopup.c(true);
        shopPopup.b(true);
        shopPopup.a(SimpleAnimationUtils.a(-1f, 0f, 300));//入场动画
        shopPopup.b(SimpleAnimationUtils.a(0f, -1f, 300));//出场动画
        shopPopup.d(Gravity.TOP);//显示位置
        shopPopup.a(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivMore2.setImageDrawable(getResources().getDrawable(R.drawable.more_on));
                tvColse2.setTextColor(getResources().getColor(R.color.black));
                shopMenuOpen = true;
            }
        });
        View view = shopPopup.j();

        TextView allStore = view.findViewById(R.id.rb_store);
        RecyclerView ry = view.findViewById(R.id.ry_store);

        ry.setLayoutManager(new LinearLayoutManager(getContext()));

        categoryAdapter = new MyRecyclerViewAdapter<ShopCategory>(getContext()) {

            @Override
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createItemHolder(parent,viewType);
            }

            @NonNull
            public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_store_item, parent, false);
                return new MyRecyclerViewAdapter<ShopCategory>.ViewHolder(view) {

                    @Override
                    public void onBindView(int position) {
                        ShopCategory model = getData().get(position);
                        TextView rb_store = view.findViewById(R.id.rb_store);
                        rb_store.setText(model.getLabel());
                        if (model.getFlag() == 1) {
                            rb_store.setTextColor(getColor(R.color.blueFF75C6FE));
                        }
                        if (selectedCategoryIndex == position) {
                            rb_store.setTextColor(getColor(R.color.blueFF75C6FE));
                        }
                    }
                };
            }
        };
        categoryAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Picking a category shows its label on the header, highlights the row and sets
                // type_id to the category value as text, for example 3 becomes "3", then asks for
                // a first page.
                tvColse2.setText(categories.get(position).getLabel());
                selectedCategoryIndex = position;
                queryParams.put("type_id",String.valueOf(categories.get(position).getValue()));
                presenter.loadShopList(queryParams,true);
                shopPopup.m();
            }
        });

        categoryAdapter.setData(categories);

        ry.setAdapter(categoryAdapter);

        allStore.setText("全部门店");
        allStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing all stores clears the highlight and sends an empty type_id, keeping the
                // key in the map.
                selectedCategoryIndex = -1;
                tvColse2.setText("全部门店");
                queryParams.put("type_id","");
                presenter.loadShopList(queryParams,true);
                shopPopup.m();
            }
        });

        if (showNow) {
            shopPopup.b(R.id.ly_shop);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser&& presenter !=null){
            selectedAreaIds.clear();
            pageIndex=0;
            city = RxSPTool.b(getAttachActivity(), "city_info");
            province = RxSPTool.b(getAttachActivity(), "province_info");

            if (!TextUtils.isEmpty(city)) {
                tvColse1.setText(city);
            }
        }
    }


    @Override
    public void onPause() {
        RxBus.getInstance().unregisterAll();
        super.onPause();
    }

    /**
     * Only the load-more side is closed; the grid keeps its current shops.
     */
    @Override
    public void onNoMore() {
        super.onNoMore();
        slShop.finishLoadMoreWithNoMoreData();
    }

    /**
     * Closes only the pull-to-refresh indicator.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        slShop.finishRefresh();
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the superclass's setting.
        return !super.isStatusBarEnabled();
    }

    /**
     * A failed request stops both indicators so neither keeps spinning.
     */
    @Override
    public void onError() {
        super.onError();
        slShop.finishRefresh();
        slShop.finishLoadMore();
    }

    @Override
    public void getShopList(BaseResult<List<ShopList.DataBean>> result,boolean isRefresh) {
        // A refresh replaces the list and lets load-more run again. Load-more appends to it and
        // closes the load-more indicator.
        if (isRefresh){
            shops.clear();
            slShop.resetNoMoreData();
        }else {
            slShop.finishLoadMore();
        }
        // result.getData() is appended as is, whether it holds the first page or a later one.
        shops.addAll(result.getData());
        shopAdapter.notifyDataSetChanged();
        // tagAdapter stays null until the first row has been bound, so the check prevents a crash
        // when the first result arrives.
        if (tagAdapter !=null){
            tagAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public void getCategory(List<ShopCategory> data) {
        // Appends, so a second delivery would list every category twice. categoryAdapter must
        // already exist, which initData ensures by calling showStorePopup first.
        categories.addAll(data);
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void getTradeTwoArr(List<TradeTwoArr> data) {

    }

    @Override
    public void getProductList(BaseResult<ProductList.DataBeanX> result) {
    }

    @Override
    public void getMsg(List<Message> data) {

    }

    @Override
    public void getEvaluationDetails(BaseResult<EvaluationDetails.DataBean> result) {

    }

    @Override
    public void getShopDetails(BaseResult<ShopDetails.DataBean> result,boolean isRefresh) {

    }

    @Override
    public void getAd(List<Index.AdsBean> list) {
        // Ads are passed straight to setBanners, which fills the banner only the first time.
        setBanners(list);
    }

    /**
     * Opens the given detail screen with the numeric id as a String extra; for example, 42 is sent
     * as "42".
     */
    private void startDetailActivity(int id,Class<?> activityClass){
        Intent i =new Intent(getActivity(),activityClass);
        i.putExtra("id",String.valueOf(id));
        startActivity(i);
    }

}
