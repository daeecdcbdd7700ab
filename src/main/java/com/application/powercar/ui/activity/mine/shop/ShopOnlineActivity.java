/*
 * Shows one shop's page, made of a header with shop details, a horizontal strip of hot goods, and
 * a two-column grid of all goods that can be sorted, refreshed and paged. The shop id comes from
 * the "info" extra in initView, which also asks the presenter for the header details and wires
 * pull-to-refresh and load-more. initData then sends the hot-goods request, and it relies on
 * shopId already being set. Results arrive in getUserGetUpGoods: the first fills the hot strip and
 * starts the first grid request, and each later one replaces the grid, while onLoadMore appends a
 * page. filterParams is shared by the sort taps, refresh and paging, so the chosen sort carries
 * over to every later request.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.OnLineContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.OnLinePresenter;
import com.application.powercar.ui.activity.mall.commodity.JgCommodityDetailsActivity;
import com.application.powercar.ui.dialog.MenuDialog;
import com.application.powercar.widget.XCollapsingToolbarLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxImageTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopOnlineActivity extends MvpActivity implements OnLineContract.View {

    @BindView(R.id.tb_online_shop)
    Toolbar tbOnlineShop;
    @BindView(R.id.tv_online_shop_title)
    TextView tvOnlineShopTitle;
    @BindView(R.id.iv_online_shop_header)
    ImageView ivOnlineShopHeader;
    @BindView(R.id.tv_online_shop_name)
    TextView tvOnlineShopName;
    @BindView(R.id.tv_online_shop_see_more)
    TextView tvOnlineShopSeeMore;
    @BindView(R.id.tv_online_shop_sale)
    TextView tvOnlineShopSale;
    @BindView(R.id.tv_online_shop_favorite_num)
    TextView tvOnlineShopFavoriteNum;
    @BindView(R.id.tv_online_shop_kf)
    TextView tvOnlineShopKf;
    @BindView(R.id.tv_online_shop_favorite)
    TextView tvOnlineShopFavorite;
    @BindView(R.id.ry_online_shop_hot_commodity)
    RecyclerView ryOnlineShopHotCommodity;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_complex)
    TextView tvComplex;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.rv_online_shop_commodity)
    RecyclerView rvOnlineShopCommodity;
    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;
    @BindView(R.id.xctl_online_shop)
    XCollapsingToolbarLayout xctlOnlineShop;
    @BindView(R.id.srl_shop_onlione)
    SmartRefreshLayout srlShopOnlione;

    /**
     * Adapter for the hot strip; it is bound to hotCommodityItems in initHotCommodity, so updates
     * go into that list and are followed by notifyDataSetChanged.
     */
    private MyRecyclerViewAdapter<UpGoods.ListBean.DataBean> hotCommodityAdapter;
    private MyRecyclerViewAdapter<UpGoods.ListBean.DataBean> commodityAdapter;

    /**
     * Sent only once, by initData, to fetch hot goods; filterParams below carries shop_id, is_hot,
     * order and sort for every grid request and keeps them between taps.
     */
    private Map<String, String> hotParams = new HashMap<>();
    private Map<String, String> filterParams = new HashMap<>();
    /**
     * Stays 0 until the first getUserGetUpGoods result, then becomes 1; it is how the hot-goods
     * result is told apart from grid results.
     */
    private int loadCount = 0;
    /**
     * Data of the most recent getUserGetUpGoods result, possibly null; the support tap reads the
     * shop phone from it.
     */
    private UpGoods upGoods = null;
    /**
     * True after a price tap that chose ascending order, so the next price tap switches to
     * descending; the complex, sales and filter taps set it back to false.
     */
    private boolean priceToggled = false;

    /**
     * Both lists are handed to their adapters by reference, so the click handlers can index them
     * by the same position the adapter shows.
     */
    private List<UpGoods.ListBean.DataBean> hotCommodityItems = new ArrayList<>();
    private List<UpGoods.ListBean.DataBean> commodityItems = new ArrayList<>();
    /**
     * Reused as the dialog's item list; it is cleared before each use, so it holds at most one
     * number.
     */
    List<String> phoneNumbers = new ArrayList<>();

    /**
     * Stays 0 when the extra is missing; the header request is then skipped, but goods requests
     * still send shop_id "0".
     */
    private int shopId = 0;

    @MvpInject
    OnLinePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_online;
    }

    @Override
    protected void initView() {

        // Complex order is highlighted at start because the first grid request carries no order
        // key, which matches the state a complex tap sets up.
        tvComplex.setTextColor(getResources().getColor(R.color.color75C6FE));


        // The loading state is ended by showComplete, which the grid result paths call.
        showLoading();
        tbOnlineShop.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Falls back to 0 when the extras have no "info" key.
        shopId = getIntent().getExtras().getInt("info", 0);

        // The header details arrive later in getUpShop.
        if (shopId != 0) {
            presenter.loadUpShopDetails(shopId);
        }

        initHotCommodity();

        initCommodity();

        srlShopOnlione.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // shop_id is put again before each refresh so that the page reload keeps the
                // current sort keys; refresh and the sort taps pass true, and only load-more
                // passes false.
                filterParams.put("shop_id", String.valueOf(shopId));
                presenter.loadUserUpGoods(filterParams, true);

            }
        });

        srlShopOnlione.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                filterParams.put("shop_id", String.valueOf(shopId));

                presenter.loadUserUpGoods(filterParams, false);
            }
        });
    }

    @Override
    protected void initData() {

        // is_hot=1 limits this first request to hot goods; its result is handled by the loadCount
        // == 0 branch of getUserGetUpGoods.
        hotParams.put("shop_id", String.valueOf(shopId));
        hotParams.put("is_hot", String.valueOf(1));

        presenter.loadUserUpGoods(hotParams, true);
    }

    @OnClick({2131298602, 2131298598, 2131298605, 2131298462, 2131298684, 2131297548, 2131297522})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_price:
                // The price tap alternates. The first tap sets order=goods_price and sort=asc, the
                // second keeps order and sets sort=desc, and the third sets asc again. The
                // highlight colours are changed only on the ascending tap.
                if (!priceToggled) {
                    tvPrice.setTextColor(getResources().getColor(R.color.color75C6FE));
                    tvSales.setTextColor(getResources().getColor(R.color.black));
                    tvComplex.setTextColor(getResources().getColor(R.color.black));
                    tvFilter.setTextColor(getResources().getColor(R.color.black));

                    ivPrice.setImageDrawable(getResources().getDrawable(R.drawable.price_on));
                    priceToggled = true;

                    filterParams.put("order", "goods_price");
                    filterParams.put("sort", "asc");
                } else {

                    // Only the arrow icon and sort change here; order stays goods_price from the
                    // previous tap and the colours stay as they were.
                    ivPrice.setImageDrawable(getResources().getDrawable(R.drawable.price_under));
                    priceToggled = false;

                    filterParams.put("sort", "desc");
                }
                presenter.loadUserUpGoods(filterParams, true);

                break;
            case R.id.tv_complex:

                // Resetting the flag makes the next price tap start again from ascending.
                priceToggled = false;
                tvComplex.setTextColor(getResources().getColor(R.color.color75C6FE));
                tvPrice.setTextColor(getResources().getColor(R.color.black));
                tvSales.setTextColor(getResources().getColor(R.color.black));
                tvFilter.setTextColor(getResources().getColor(R.color.black));

                // The price arrow goes back to the price_in icon, the same one the sales and
                // filter taps use.
                ivPrice.setImageDrawable(getResources().getDrawable(R.drawable.price_in));

                // Any order key set by an earlier price or sales tap is dropped so the default
                // ordering applies.
                filterParams.remove("order");
                filterParams.put("sort", "desc");
                presenter.loadUserUpGoods(filterParams, true);
                break;
            case R.id.tv_sales:

                priceToggled = false;
                tvSales.setTextColor(getResources().getColor(R.color.color75C6FE));
                tvPrice.setTextColor(getResources().getColor(R.color.black));
                tvComplex.setTextColor(getResources().getColor(R.color.black));
                tvFilter.setTextColor(getResources().getColor(R.color.black));

                ivPrice.setImageDrawable(getResources().getDrawable(R.drawable.price_in));

                // Sales order always lists the best-selling goods first.
                filterParams.put("order", "sale_num");
                filterParams.put("sort", "desc");

                presenter.loadUserUpGoods(filterParams, true);
                break;
            case R.id.ll_filter:

                // The filter tap only changes highlighting; it sends no request and leaves
                // filterParams untouched, so the grid keeps its previous sort.
                priceToggled = false;

                tvFilter.setTextColor(getResources().getColor(R.color.color75C6FE));
                tvSales.setTextColor(getResources().getColor(R.color.black));
                tvComplex.setTextColor(getResources().getColor(R.color.black));
                tvPrice.setTextColor(getResources().getColor(R.color.black));

                ivPrice.setImageDrawable(getResources().getDrawable(R.drawable.price_in));
                break;

            case R.id.tv_online_shop_kf:
                // Ignored until a goods result has been stored in upGoods. When the shop's
                // kf_phone is empty, a toast says the shop has no support contact.
                if (upGoods != null) {
                    if (!TextUtils.isEmpty(upGoods.getShop().getKf_phone())) {
                        phoneNumbers.clear();
                        phoneNumbers.add(upGoods.getShop().getKf_phone());
                        // The dialog lists the single number; selecting it opens the dialer
                        // through callPhone, and cancelling does nothing.
                        new MenuDialog.Builder(this)
                                .setList(phoneNumbers)
                                .setListener(new MenuDialog.OnListener<String>() {
                                    @Override
                                    public void onSelected(BaseDialog dialog, int position, String number) {

                                        callPhone(number);
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                })
                                .show();
                    } else {
                        toast("该店铺暂无客服！");
                    }
                }
                break;
        }
    }

    /**
     * ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does not place
     * the call, so no call permission is needed.
     */
    public void callPhone(String number) {
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + number));
        startActivity(phoneIntent);
    }

    private void initHotCommodity() {

        /**
         * 热卖商品
         */
        ryOnlineShopHotCommodity.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        hotCommodityAdapter = new MyRecyclerViewAdapter<UpGoods.ListBean.DataBean>(this) {

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.online_shop_hot_commodity_item, parent, false)) {

                    @Override
                    @SuppressLint("CheckResult")
                    public void onBindView(int position) {

                        UpGoods.ListBean.DataBean dataBean = getData().get(position);

                        ImageView ivOnlineShopCommodityHeader = itemView.findViewById(R.id.iv_online_shop_commodity_header);
                        TextView tvOnlineShopCommodityTitle = itemView.findViewById(R.id.tv_online_shop_commodity_title);
                        TextView tvOnlineShopHotCommodityPrice = itemView.findViewById(R.id.tv_online_shop_hot_commodity_price);

                        tvOnlineShopCommodityTitle.setText(dataBean.getGoods_name());
                        tvOnlineShopHotCommodityPrice.setText(dataBean.getGoods_price());

                        // Disk cache keeps only the transformed resource, the memory cache is
                        // skipped, and animation is off; these become the default options for this
                        // request manager.
                        RequestOptions options = new RequestOptions();
                        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                        options.dontAnimate();
                        options.skipMemoryCache(true);

                        // The image URL is the fixed host prefix plus the item's goods_img path.
                        // The placeholder shows while loading, the error drawable shows on
                        // failure, and the image is centre-cropped.
                        Glide.with(itemView)
                                .applyDefaultRequestOptions(options)
                                .load("http://shop.example/" + dataBean.getGoods_img()) // 图片的连接
                                .placeholder(R.drawable.image_loading)
                                .error(R.drawable.image_load_err)
                                .centerCrop()
                                .override(RxImageTool.b(90))
                                .into(ivOnlineShopCommodityHeader);
                    }
                };
            }
        };

        hotCommodityAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(getActivity(), JgCommodityDetailsActivity.class);
                // The id is read from hotCommodityItems, the same list the adapter displays, so
                // position always matches the tapped item.
                intent.putExtra("id", hotCommodityItems.get(position).getId());
                startActivity(intent);
            }
        });

        hotCommodityAdapter.setData(hotCommodityItems);
        ryOnlineShopHotCommodity.setAdapter(hotCommodityAdapter);
    }

    private void initCommodity() {
        /**
         * 全部商品
         */
        rvOnlineShopCommodity.setLayoutManager(new GridLayoutManager(this, 2));

        commodityAdapter = new MyRecyclerViewAdapter<UpGoods.ListBean.DataBean>(this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.go_commodity_item, parent, false)) {

                    @Override
                    @SuppressLint("CheckResult")
                    public void onBindView(int position) {
                        UpGoods.ListBean.DataBean dataBean = getData().get(position);

                        ImageView ivGoCommodity = itemView.findViewById(R.id.iv_go_commodity);
                        TextView tvGoCommodityName = itemView.findViewById(R.id.tv_go_commodity_name);
                        TextView tvGoCommodityPrice = itemView.findViewById(R.id.tv_go_commodity_price);

                        tvGoCommodityName.setText(dataBean.getGoods_name());
                        tvGoCommodityPrice.setText(dataBean.getGoods_price());

                        RequestOptions options = new RequestOptions();
                        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                        options.dontAnimate();
                        options.skipMemoryCache(true);
                        // Unlike the hot strip, this image gets no centerCrop or override, so it
                        // is scaled by the view itself.
                        Glide.with(itemView).applyDefaultRequestOptions(options).load("http://shop.example/" + dataBean.getGoods_img())
                                .placeholder(R.drawable.image_loading)
                                .error(R.drawable.image_load_err)
                                .into(ivGoCommodity);
                    }
                };
            }
        };

        commodityAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(getActivity(), JgCommodityDetailsActivity.class);
                // Opens the details screen for the tapped grid item, passing its goods id as "id".
                intent.putExtra("id", commodityItems.get(position).getId());
                startActivity(intent);
            }
        });

        commodityAdapter.setData(commodityItems);
        rvOnlineShopCommodity.setAdapter(commodityAdapter);

    }

    @Override
    public void getUserGetUpGoods(BaseResult<UpGoods> baseResult) {

        // The first result after startup is the hot-goods request from initData; unless its data is
        // null it fills the horizontal strip and sets the shop name, then it issues the first
        // full-list request from filterParams. Every later result lands in the else branch, so
        // this flag must be bumped only here.
        if (loadCount == 0) {

            if (baseResult.getData() != null) {
                hotCommodityItems.addAll(baseResult.getData().getList().getData());
                hotCommodityAdapter.notifyDataSetChanged();

                tvOnlineShopName.setText(baseResult.getData().getShop().getShop_name());
            }

            filterParams.put("shop_id", String.valueOf(shopId));
            // is_hot is sent as an empty value instead of being removed, so grid requests no
            // longer carry the hot-only value 1.
            filterParams.put("is_hot", "");
            presenter.loadUserUpGoods(filterParams, true);
            loadCount++;
        } else {
            // The clear comes before the null check, so a result with null data leaves the grid
            // empty. A page of fewer than 10 items marks the end. For example, 7 items (or 0)
            // switch load-more to no-more-data, while exactly 10 keep it enabled.
            commodityItems.clear();
            if (baseResult.getData() != null) {
                if (baseResult.getData().getList().getData().size() < 10) {
                    srlShopOnlione.finishLoadMoreWithNoMoreData();
                }
                commodityItems.addAll(baseResult.getData().getList().getData());
            }
            commodityAdapter.notifyDataSetChanged();
            showComplete();
        }

        // This is stored for every result, including one with null data, which leaves the support
        // tap doing nothing until a later result arrives.
        upGoods = baseResult.getData();

    }

    @Override
    public void onComplete() {
        super.onComplete();
        srlShopOnlione.finishLoadMore();
        srlShopOnlione.finishRefresh();

    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        srlShopOnlione.finishLoadMore();
        srlShopOnlione.finishRefresh();
    }

    @Override
    public void onError() {
        super.onError();
        srlShopOnlione.finishLoadMore();
        srlShopOnlione.finishRefresh();
    }

    @Override
    public void onNoMore() {
        super.onNoMore();
        srlShopOnlione.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadMore(BaseResult<UpGoods> baseResult) {

        if (baseResult.getData().getList().getData().size() < 10) {
            srlShopOnlione.finishLoadMoreWithNoMoreData();
        } else {
            srlShopOnlione.finishLoadMore();
        }

        commodityItems.addAll(baseResult.getData().getList().getData());
        commodityAdapter.notifyDataSetChanged();
        showComplete();
    }

    @Override
    public void getUpGoodsInfo(BaseResult<OnlineDetails.DataBean> baseResult) {

    }

    @Override
    public void getUpShop(UpShop upShop) {
        tvOnlineShopName.setText(upShop.getShop_name());
        tvOnlineShopSale.setText("已售" + upShop.getOrder_num() + "件");

        // Only the first shop image is loaded, and only when the list is non-empty. A tenth-size
        // thumbnail shows first, and the launcher icon serves as both placeholder and error image.
        if (upShop.getShop_img().size() != 0) {
            Glide.with(this)
                    .load("http://shop.example/" + upShop.getShop_img().get(0)) // 图片的连接
                    .thumbnail((float) 0.1)
                    .error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher)
                    .override(RxImageTool.b(50))
                    .into(ivOnlineShopHeader);
        }
    }

    @Override
    public void getType(List<Classification.DataBean> dataBean) {

    }

    @Override
    public void getOnlineShopList(List<GoHomeShop> goHomeShops, boolean is) {
    }

    @Override
    public void getTradeOne(List<GoHomeBat> goHomeBats) {

    }

    @Override
    public void getBargainUserList(BargainUserList bargainUserList, boolean ish) {

    }

    @Override
    public void getDrawList(BaseResult<LotteryList> baseResult) {

    }
}
