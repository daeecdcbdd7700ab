/*
 * Builds a home screen fragment with six sections: a grid of trade categories, a cover-flow and a
 * horizontal strip of hot goods, a featured lottery card, a three-column grid of bargain items,
 * and a paged, sortable list of online shops. initView binds each RecyclerView to an adapter over
 * a list field, and initData asks the injected presenter for every section. The presenter answers
 * through the OnLineContract.View callbacks, which fill those lists and notify the adapters. The
 * shop list is paged: a refresh replaces it, load-more appends to it, and the no-more-data flag of
 * the SmartRefreshLayout is reset before each refresh so paging can resume. Becoming visible
 * reloads the shops, the lottery and the bargains, onResume reloads the lottery card, and click
 * handlers open screens using the item at the clicked position.
 */
package com.application.powercar.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.commonp.TabEnity;
import com.application.powercar.contract.OnLineContract;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.mvp.MvpLazyFragment;
import com.application.powercar.presenter.OnLinePresenter;
import com.application.powercar.ui.activity.mall.bargain.BargainDetailsActivity;
import com.application.powercar.ui.activity.mall.bargain.BargainListActivity;
import com.application.powercar.ui.activity.mall.commodity.JgCommodityDetailsActivity;
import com.application.powercar.ui.activity.mall.lottery.LotteryDetailsActivity;
import com.application.powercar.ui.activity.mall.lottery.LotteryListActivity;
import com.application.powercar.ui.activity.mine.shop.ShopOnlineActivity;
import com.application.powercar.ui.activity.shop.GjShopActivity;
import com.application.powercar.ui.adapter.Adapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.image.ImageLoader;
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
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxImageTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import recycler.coverflow.CoverFlowLayoutManger;
import recycler.coverflow.RecyclerCoverFlow;

/**
 * Keeps one list field per section; several click handlers read these lists by position, so each
 * list must stay in step with what its adapter displays.
 */
public final class GoHomeFragment extends MvpLazyFragment implements OnLineContract.View {

    public static GoHomeFragment newInstance() {
        return new GoHomeFragment();
    }

    @MvpInject
    OnLinePresenter presenter;
    @BindView(R.id.ry_go_shop)
    RecyclerView ryGoShop;
    @BindView(R.id.srl_up_shop_list)
    SmartRefreshLayout srlUpShopList;

    /**
     * Shops currently shown; getOnlineShopList replaces it on refresh and appends to it on
     * load-more, and the shop click handler reads it by position.
     */
    private List<GoHomeShop> shops = new ArrayList<>();
    private MyRecyclerViewAdapter<GoHomeShop> shopAdapter;
    /**
     * Request parameters for the shop list; only the orderBy key is changed here, by the sort
     * tabs, and the same map serves refresh and load-more so later pages keep the chosen order.
     */
    private Map<String, String> shopFilterParams = new HashMap<>();

    @BindView(R.id.ctl_go_shop_filter)
    CommonTabLayout ctlGoShopFilter;

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    @BindView(R.id.ry_go_home)
    RecyclerView ryGoHome;
    private MyRecyclerViewAdapter<GoHomeBat> batAdapter;
    /**
     * Trade categories from the server plus one appended lottery shortcut; both the icon loading
     * and the click handler of the grid treat index 7 as that shortcut.
     */
    private List<GoHomeBat> bats = new ArrayList<>();

    /**
     * Holds the last non-empty lottery response so a tap on the lottery card can open the first
     * lottery; stays null until such a response arrives.
     */
    private LotteryList lotteryData = null;
    private MyRecyclerViewAdapter<UpGoods.ListBean.DataBean> hotCommodityAdapter;
    /**
     * Hot goods shown by both the cover-flow and the horizontal strip; getUserGetUpGoods appends
     * to it and then notifies both adapters.
     */
    private List<UpGoods.ListBean.DataBean> upGoods = new ArrayList<>();
    private List<BargainUserList.DataBean> bargainUsers = new ArrayList<>();
    /**
     * Sends is_hot 1 with the hot goods request.
     */
    private Map<String, String> hotParams = new HashMap<>();
    /**
     * Paging keys for the bargain request, filled once in initData and reused by every later
     * reload.
     */
    private Map<String, String> bargainParams = new HashMap<>();
    private int[] icons = {R.drawable.icon_1_1, R.drawable.icon_1_2, R.drawable.icon_1_3, R.drawable.icon_1_4,
            R.drawable.icon_2_1, R.drawable.icon_2_2, R.drawable.icon_2_3, R.drawable.icon_2_4};


    @BindView(R.id.ry_go_hot_commodity)
    RecyclerView ryGoHotCommodity;
    @BindView(R.id.ry_go_price)
    RecyclerView ryGoPrice;
    @BindView(R.id.iv_go_award_commodity)
    ImageView ivGoAwardCommodity;
    @BindView(R.id.tv_go_award_name)
    TextView tvGoAwardName;
    @BindView(R.id.tv_go_award_time)
    TextView tvGoAwardTime;
    @BindView(R.id.cv_lottery)
    CardView cvLottery;
    @BindView(R.id.ll_lottery)
    LinearLayout llLottery;
    private MyRecyclerViewAdapter<BargainUserList.DataBean> priceAdapter;
    private Adapter coverFlowAdapter;
    @BindView(R.id.rl_go_hot_commodity)
    RecyclerCoverFlow rlGoHotCommodity;
    @BindView(R.id.ll_lt)
    LinearLayout llLt;
    @BindView(R.id.tv_go_lottery_more)
    TextView tvGoLotteryMore;
    @BindView(R.id.tv_go_hot_commodity_more)
    TextView tvGoHotCommodityMore;
    @BindView(R.id.tv_go_price_more)
    TextView tvGoPriceMore;

    @Override
    protected int getLayoutId() {
        return R.layout.frament_go_home;
    }

    /**
     * Used only for loadDrawList requests; initData sets pageNum to 1, and setUserVisibleHint and
     * onResume send the same map again.
     */
    private Map<String, String> upGoodsParams = new HashMap<>();

    @Override
    protected void initView() {
        showLoading();
        coverFlowAdapter=new Adapter(getAttachActivity());
        // Creates one tab per entry of the filter_tab array; the listener below maps tab indexes 0
        // to 2 to sort orders, so the array order must match that mapping.
        String[] title = getResources().getStringArray(R.array.filter_tab);
        for (String s : title) {
            tabEntities.add(new TabEnity(s));
        }
        ctlGoShopFilter.setTabData(tabEntities);
        // Tab 0 is selected at start, which matches the unset orderBy in shopFilterParams.
        ctlGoShopFilter.setCurrentTab(0);
        ctlGoShopFilter.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 removes orderBy so no sort key is sent, tab 1 sorts by score and tab 2 by
                // order_num; any other index leaves the map unchanged but still reloads.
                switch (position) {
                    case 0:
                        shopFilterParams.remove("orderBy");
                        break;
                    case 1:
                        shopFilterParams.put("orderBy", "score");
                        break;
                    case 2:
                        shopFilterParams.put("orderBy", "order_num");
                        break;
                    default:
                        break;
                }
                // A no-more-data state left from the previous order must be cleared before
                // refreshing, otherwise load-more would stay disabled under the new order.
                srlUpShopList.resetNoMoreData();
                presenter.loadUpShopList(shopFilterParams, true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        initPriceList();
        // Four category cells per row.
        ryGoHome.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        batAdapter = new MyRecyclerViewAdapter<GoHomeBat>(getActivity()) {

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.text_icon_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        GoHomeBat goHomeBat = getData().get(position);
                        TextView text = itemView.findViewById(R.id.text);
                        ImageView icon = itemView.findViewById(R.id.icon);
                        text.setText(goHomeBat.getTrade_name());
                        // The eighth entry is the locally added lottery shortcut; its icon is a drawable resource id
                        if (position != 7) {
                            // Server icons are paths joined to a fixed image host, and a failed
                            // load falls back to the launcher icon.
                            ImageLoader.with(itemView.getContext()).load("http://img.shop.example/" + goHomeBat.getIcon()).error(getResources().getDrawable(R.mipmap.ic_launcher)).override(RxImageTool.b(42), RxImageTool.b(42)).into(icon);
                        } else {
                            // For the shortcut, getIcon holds a drawable id written as a string in
                            // getTradeOne, so parseInt turns it back into a resource id.
                            ImageLoader.with(itemView.getContext()).load(Integer.parseInt(goHomeBat.getIcon())).override(RxImageTool.b(42), RxImageTool.b(42)).into(icon);
                        }
                    }
                };
            }
        };
        batAdapter.setData(bats);
        batAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Positions 0 to 6 open the shop category screen with the category id as a string
                // and its name; position 7, the appended shortcut, opens the lottery list; any
                // later position does nothing.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        Intent intent = new Intent(getActivity(), GjShopActivity.class);
                        intent.putExtra("id", String.valueOf(bats.get(position).getId()));
                        intent.putExtra("name",bats.get(position).getTrade_name());
                        startActivity(intent);
                        break;
                    case 7:
                        Intent intent1 = new Intent(getActivity(), LotteryListActivity.class);
                        startActivity(intent1);
                        break;
                    default:
                        break;
                }
            }
        });
        ryGoHome.setAdapter(batAdapter);
        rlGoHotCommodity.setOnItemSelectedListener(new CoverFlowLayoutManger.OnSelected() {
            @Override
            public void a(int position) {

            }
        });
        // The cover-flow and the strip both take upGoods, so the single append in
        // getUserGetUpGoods is followed by a notify on each adapter.
        coverFlowAdapter.setItems(upGoods);
        rlGoHotCommodity.setAdapter(coverFlowAdapter);
        ryGoHotCommodity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        hotCommodityAdapter = new MyRecyclerViewAdapter<UpGoods.ListBean.DataBean>(getActivity()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.online_shop_hot_commodity_item, parent, false)) {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onBindView(int position) {
                        UpGoods.ListBean.DataBean dataBean = getData().get(position);
                        ImageView commodityImg = itemView.findViewById(R.id.iv_online_shop_commodity_header);
                        TextView title = itemView.findViewById(R.id.tv_online_shop_commodity_title);
                        TextView price = itemView.findViewById(R.id.tv_online_shop_hot_commodity_price);
                        title.setText(dataBean.getGoods_name());
                        price .setText(dataBean.getGoods_price());
                        // For each thumbnail, caches only the decoded resource on disk, skips the
                        // memory cache and turns off the fade animation.
                        RequestOptions options = new RequestOptions();
                        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                        options.dontAnimate();
                        options.skipMemoryCache(true);
                        // The image path is joined to the fixed host; a loading image shows until
                        // it is ready and an error image if it fails, then it is center-cropped.
                        Glide.with(itemView).applyDefaultRequestOptions(options).load("http://img.shop.example/"+dataBean.getGoods_img()).placeholder(R.drawable.image_loading).error(R.drawable.image_load_err).centerCrop().override(RxImageTool.b(90)).into(commodityImg);
                    }
                };
            }
        };
        hotCommodityAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Opens commodity details with the id of the tapped hot item, read from upGoods by
                // position.
                Intent intent = new Intent(getActivity(), JgCommodityDetailsActivity.class);
                intent.putExtra("id", upGoods.get(position).getId());
                startActivity(intent);
            }
        });
        hotCommodityAdapter.setData(upGoods);
        ryGoHotCommodity.setAdapter(hotCommodityAdapter);
        // Shops are laid out two per row.
        ryGoShop.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        shopAdapter = new MyRecyclerViewAdapter<GoHomeShop>(getAttachActivity()) {


            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(R.layout.new_online_shop_item) {
                    @Override
                    public void onBindView(int position) {
                        GoHomeShop goHomeShop = getData().get(position);
                        TextView txt = itemView.findViewById(R.id.tv_text);
                        ImageView icon = itemView.findViewById(R.id.iv_icon);
                        TextView accept = itemView.findViewById(R.id.tv_accept);
                        TextView score = itemView.findViewById(R.id.tv_score);
                        TextView sales = itemView.findViewById(R.id.tv_num);
                        accept.setText(goHomeShop.getShop_address());
                        txt.setText(goHomeShop.getShop_name());
                        // A shop with images shows its first image, using the same drawable as
                        // placeholder and error image; a shop with an empty image list shows that
                        // drawable directly.
                        if (goHomeShop.getShop_img().size() != 0) {
                            ImageLoader.with(itemView.getContext()).loadWithHttp(goHomeShop.getShop_img().get(0)).placeholder(getDrawable((R.drawable.zw_icon_xiao))).error(getDrawable(R.drawable.zw_icon_xiao)).into(icon);
                        } else {
                            Glide.with(itemView).load(R.drawable.zw_icon_xiao).into(icon);
                        }
                        score.setText(String.valueOf(goHomeShop.getScore()));
                        // home_sales is a format string filled with the monthly sale count.
                        sales.setText(String.format(getString(R.string.home_sales), goHomeShop.getMonth_sale()));
                    }
                };
            }
        };
        shopAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped shop's int id under the key info inside a Bundle.
                bundle.putInt("info", shops.get(position).getId());
                RxActivityTool.b(getActivity(), ShopOnlineActivity.class, bundle);
            }
        });
        shopAdapter.setData(shops);
        ryGoShop.setAdapter(shopAdapter);
        // Load-more requests the next page with the current sort; the false flag marks the request
        // as a next page rather than a refresh.
        srlUpShopList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadUpShopList(shopFilterParams, false);
            }
        });

    }

    @Override
    protected void initData() {
        // Hot goods are requested with is_hot set to 1.
        hotParams.put("is_hot", "1");
        presenter.loadUserUpGoods(hotParams, true);
        // First page of shops, with no orderBy at start.
        presenter.loadUpShopList(shopFilterParams, true);
        presenter.loadTradeOne();
        // pageNum 1 for the lottery list, reused by each later reload.
        upGoodsParams.put("pageNum", String.valueOf(1));
        presenter.loadDrawList(upGoodsParams);
        // The bargain request sends pageNum 3 and page 1, and the bargain grid shows three
        // columns.
        bargainParams.put("pageNum", String.valueOf(3));
        bargainParams.put("page", String.valueOf(1));
        presenter.loadBargainUserList(bargainParams, true);
    }


    /**
     * Builds the three-column bargain grid: each cell shows the first goods image and the goods
     * name, and a tap opens bargain details for that item's id, read from bargainUsers by
     * position.
     */
    private void initPriceList() {
        ryGoPrice.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        priceAdapter = new MyRecyclerViewAdapter<BargainUserList.DataBean>(getContext()) {

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bargain_item2, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        BargainUserList.DataBean data = getData().get(position);
                        ImageView bargainImg = itemView.findViewById(R.id.iv_bargain_img);
                        TextView bargainName = itemView.findViewById(R.id.tv_bargain_name);
                        // Only the first image of each bargain item is shown.
                        ImageLoader.with(itemView.getContext()).loadWithHttp(data.getGoods_img().get(0)).into(bargainImg);
                        bargainName .setText(data.getGoods_name());
                    }
                };
            }
        };
        priceAdapter.setData(bargainUsers);
        priceAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(getActivity(), BargainDetailsActivity.class);
                intent.putExtra("id",(bargainUsers.get(position).getId()));
                startActivity(intent);
            }
        });
        ryGoPrice.setAdapter(priceAdapter);
    }

    /**
     * Reloads the shop list from page one, the lottery card and the bargain grid each time the
     * fragment becomes visible; the presenter check skips this while no presenter has been
     * injected, since this callback can arrive before the view is set up.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && presenter != null) {
            // Clears any no-more-data state so load-more works again after the refreshed first
            // page.
            srlUpShopList.resetNoMoreData();
            presenter.loadUpShopList(shopFilterParams, true);
            presenter.loadDrawList(upGoodsParams);
            presenter.loadBargainUserList(bargainParams,true);
        }
    }

    @Override
    public void getUserGetUpGoods(BaseResult<UpGoods> upGoodsBaseResult) {
        // Appends this page of goods to upGoods without clearing it first.
        upGoods.addAll(upGoodsBaseResult.getData().getList().getData());
        coverFlowAdapter.notifyDataSetChanged();
        // Moves the cover-flow to index 1 once the data is in.
        rlGoHotCommodity.scrollToPosition(1);
        hotCommodityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onError() {
        super.onError();
        // Ends a pending load-more so the footer stops loading after a failed request.
        srlUpShopList.finishLoadMore();
    }

    @Override
    public void getTradeOne(List<GoHomeBat> goHomeBats) {
        // Server categories come first and the lottery shortcut is appended last, with its icon
        // stored as the drawable id turned into a string; the grid treats index 7 as this
        // shortcut.
        bats.addAll(goHomeBats);
        bats.add(new GoHomeBat("抽奖助手", String.valueOf(R.drawable.icon_2_3)));
        batAdapter.notifyDataSetChanged();
    }

    @Override
    public void getUpShop(UpShop upShop) {

    }

    /**
     * An empty result stops further load-more until it is reset on a tab select or in setUserVisibleHint.
     */
    @Override
    public void onEmpty() {
        srlUpShopList.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadMore(BaseResult<UpGoods> upGoodsBaseResult) {

    }

    @Override
    public void getOnlineShopList(List<GoHomeShop> goHomeShops, boolean isRefresh) {
        // Load-more path: a page of fewer than 10 shops is taken as the last one. For example,
        // with 20 shops shown and 10 arriving, loading stays enabled and items 20 to 29 are
        // inserted; if only 4 arrive, the footer switches to no more data and items 20 to 23 are
        // inserted.
        if (!isRefresh) {
            if (goHomeShops.size() < 10) {
                srlUpShopList.finishLoadMoreWithNoMoreData();
            } else {
                srlUpShopList.finishLoadMore();
            }
            // The size is read before addAll so the inserted range starts at the first new item.
            int currentSize = shops.size();
            shops.addAll(goHomeShops);
            shopAdapter.notifyItemRangeInserted(currentSize, goHomeShops.size());
        } else {
            // Refresh path replaces the whole list and leaves the load-more footer state alone;
            // the callers reset that state before they refresh.
            shops.clear();
            shops.addAll(goHomeShops);
            shopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getUpGoodsInfo(BaseResult<OnlineDetails.DataBean> upGoodsBaseResult) {

    }

    @Override
    public void getType(List<Classification.DataBean> classification) {

    }

    @Override
    public void getDrawList(BaseResult<LotteryList> lotteryListBaseResult) {
        // When the response has no data or no lotteries, the lottery card and its header are hidden.
        if (lotteryListBaseResult.getData() != null && !lotteryListBaseResult.getData().getData().isEmpty()) {
            // Stored for the lottery card's click handler, which opens the first lottery in this
            // response.
            lotteryData = lotteryListBaseResult.getData();
            // Only the first lottery of the response is displayed.
            LotteryList.DataBean dataBean = lotteryListBaseResult.getData().getData().get(0);
            Glide.with(getAttachActivity()).load("http://img.shop.example/" + dataBean.getImg().get(0)).thumbnail(0.1f).dontAnimate().override(RxDeviceTool.a((Context) getAttachActivity())).into(ivGoAwardCommodity);
            tvGoAwardName.setText(String.format(getString(R.string.award_commodity), dataBean.getTitle()));
            // Type 1 shows the end time through the lottery_time format; any other type shows a
            // fixed message built around the value of getMaximum.
            if (dataBean.getType() == 1) {
                tvGoAwardTime.setText(String.format(getString(R.string.lottery_time), dataBean.getEnd_time()));
            } else {
                tvGoAwardTime.setText("当参与人数达到" + dataBean.getMaximum() + "人时 自动开奖");
            }
            cvLottery.setVisibility(View.VISIBLE);
            llLt.setVisibility(View.VISIBLE);
        } else {
            cvLottery.setVisibility(View.GONE);
            llLt.setVisibility(View.GONE);
        }
    }

    /**
     * The two more links open the lottery and bargain lists; the lottery card opens the details of
     * the first stored lottery and does nothing before a lottery has loaded.
     */
    @OnClick({R.id.tv_go_lottery_more, R.id.tv_go_price_more, R.id.ll_lottery})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go_lottery_more:
                startActivity(new Intent(getActivity(), LotteryListActivity.class));

                break;
            case R.id.tv_go_price_more:
                startActivity(new Intent(getActivity(), BargainListActivity.class));
                break;
            case R.id.ll_lottery:
                if (lotteryData != null) {
                    Intent intent = new Intent(getActivity(), LotteryDetailsActivity.class);
                    intent.putExtra("id", lotteryData.getData().get(0).getId());
                    startActivity(intent);
                }

        }
    }

    @Override
    public void getBargainUserList(BargainUserList bargainUserList, boolean isRefresh) {
        // Replaces the bargain list on every response, whatever the value of isRefresh.
        bargainUsers.clear();
        bargainUsers.addAll(bargainUserList.getData());
        priceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the lottery card each time the fragment resumes, in addition to the reload in
        // setUserVisibleHint.
        presenter.loadDrawList(upGoodsParams);
    }
}
