/*
 * Shows one category's shop page: an ad banner, a five-column grid of sub-categories and a
 * two-column grid of commodities with pull-to-refresh and load-more paging. initView builds the
 * adapters and listeners over the fragment's own lists. initData reads the parent id from the
 * arguments and asks the injected presenter for ads, sub-categories and the first page of goods.
 * Results come back through the MineContract.View callbacks, which replace or append to those
 * lists and then notify the matching adapter, while the success, no-more and error callbacks close
 * the refresh layout's spinners. Taps on banners, categories and commodities open a web page, a
 * listing screen or a detail screen.
 */
package com.application.powercar.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.MineContract;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.mvp.MvpLazyFragment;
import com.application.powercar.presenter.MinePresenter;
import com.application.powercar.ui.activity.WebActivity;
import com.application.powercar.ui.activity.mall.commodity.GoItemListActivity;
import com.application.powercar.ui.activity.mall.commodity.JgCommodityDetailsActivity;
import com.application.powercar.ui.activity.shop.NewShopProductDetailsActivity;
import com.application.powercar.ui.activity.shop.ShopDetailsActivity;
import com.application.powercar.ui.activity.shop.ShopVipDetailsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.image.ImageLoader;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.CategoryAcquisition;
import com.briravan.network.bean.Classification;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.InviteCode;
import com.briravan.network.bean.MeiZi;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
import com.briravan.network.bean.WithdrawBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoItemFragment extends MvpLazyFragment implements MineContract.View {

    @MvpInject
    MinePresenter presenter;
    @BindView(R.id.ry_go_item)
    RecyclerView ryGoItem;
    @BindView(R.id.ry_go_item_commodity)
    RecyclerView ryGoItemCommodity;
    @BindView(R.id.srl_gp_item)
    SmartRefreshLayout srlGpItem;
    @BindView(R.id.banner)
    BGABanner banner;

    /**
     * Banner image sources, either full image URLs or a drawable id written as a decimal string;
     * once this list is non-empty, setupBanner no longer reloads the banner.
     */
    private List<String> bannerUrls = new ArrayList<>();
    /**
     * Commodities for the lower grid; the click handler indexes this list by adapter position, so
     * callbacks change it in place and then notify the adapter to keep both in step.
     */
    private List<CategoryAcquisition.DataBeanX.DataBean> commodities = new ArrayList<>();
    /**
     * Parameters for the sub-category request, holding the parent id under the key "pid".
     */
    private Map<String, String> typeParams = new HashMap<>();
    /**
     * Parameters for the goods request: the same parent id but under the key "id", reused
     * unchanged for both refresh and load-more.
     */
    private Map<String, String> goodsParams = new HashMap<>();
    /**
     * Sub-categories for the top grid; the category click handler looks items up here by position.
     */
    private List<Classification.DataBean> types = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_go_item;
    }

    /**
     * Callers pass a bundle holding "pid"; initData reads that value from the arguments.
     */
    public static GoItemFragment newInstance(Bundle bundle) {
        GoItemFragment fragment = new GoItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private MyRecyclerViewAdapter<Classification.DataBean> typeAdapter;
    private MyRecyclerViewAdapter<CategoryAcquisition.DataBeanX.DataBean> commodityAdapter;

    @Override
    protected void initView() {
        ryGoItem.setFocusable(false);//把焦点给父视图
        ryGoItemCommodity.setFocusable(false);

        // Five columns, so twelve sub-categories lay out as rows of 5, 5 and 2.
        ryGoItem.setLayoutManager(new GridLayoutManager(getActivity(), 5));

        typeAdapter = new MyRecyclerViewAdapter<Classification.DataBean>(getActivity()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.text_icon_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        Classification.DataBean dataBean = getData().get(position);
                        TextView title = itemView.findViewById(R.id.text);
                        ImageView icon = itemView.findViewById(R.id.icon);
                        title.setText(dataBean.getCat_name());
                        // The icon is loaded over HTTP with the same override value for width and
                        // height, so every icon cell is square.
                        ImageLoader.with(itemView.getContext())
                                .loadWithHttp(dataBean.getIcon())
                                .override(RxImageTool.b(42.0F), RxImageTool.b(42.0F))
                                .into(icon);
                    }
                };
            }
        };


        typeAdapter.setData(this.types);
        typeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Bundle bundle = new Bundle();
                // The listing screen receives the tapped category's name and its id converted to a
                // string.
                bundle.putString("go_item_title", types.get(position).getCat_name());
                bundle.putString("id", String.valueOf(types.get(position).getId()));
                RxActivityTool.b(getActivity(), GoItemListActivity.class, bundle);
            }
        });

        ryGoItem.setAdapter(typeAdapter);

        //加载所有的商品
        ryGoItemCommodity.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        commodityAdapter = new MyRecyclerViewAdapter<CategoryAcquisition.DataBeanX.DataBean>(getActivity()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.go_commodity_item, parent, false)) {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onBindView(int position) {

                        CategoryAcquisition.DataBeanX.DataBean dataBean = getData().get(position);

                        ImageView iv = itemView.findViewById(R.id.iv_go_commodity);
                        TextView tv_name = itemView.findViewById(R.id.tv_go_commodity_name);
                        TextView tv_price = itemView.findViewById(R.id.tv_go_commodity_price);

                        // Name and price are shown exactly as the server sent them, with no
                        // formatting.
                        tv_name.setText(dataBean.getGoods_name());
                        tv_price.setText(dataBean.getGoods_price());

                        // The decoded image is cached on disk while the memory cache and the fade
                        // animation are skipped; image paths are relative, so they are joined to
                        // the image host.
                        RequestOptions options = new RequestOptions();
                        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .dontAnimate()
                                .skipMemoryCache(true);
                        Glide
                                .with(itemView)
                                .applyDefaultRequestOptions(options)
                                .load("http://images.shop.example/"+dataBean.getGoods_img())
                                .placeholder(R.drawable.image_loading)
                                .error(R.drawable.image_load_err)
                                .into(iv);
                    }
                };
            }
        };

        commodityAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(getActivity(), JgCommodityDetailsActivity.class);
                // The id is read from commodities at the tapped adapter position and passed under
                // "id".
                intent.putExtra("id", commodities.get(position).getId());
                GoItemFragment.this.startActivity(intent);
            }
        });

        // Tells RecyclerView its own size does not depend on the adapter contents, so item changes
        // do not force it to re-measure.
        ryGoItemCommodity.setHasFixedSize(true);
        ryGoItemCommodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 不滚动
            int SCROLL_STATE_IDLE = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The value 0 equals RecyclerView.SCROLL_STATE_IDLE, so images load only while the
                // list is at rest, and each drag or fling pauses Glide's requests for this
                // context.
                if (newState == SCROLL_STATE_IDLE)
                    Glide.with(recyclerView.getContext()).resumeRequests();
                else
                    // pause
                    Glide.with(recyclerView.getContext()).pauseRequests();
            }
        });

        commodityAdapter.setData(this.commodities);

        ryGoItemCommodity.setAdapter(commodityAdapter);

        srlGpItem.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Passes true for a refresh; the load-more listener below passes false
                        // with the same parameters.
                        presenter.getUpTypeGoods2(goodsParams,true);
                    }
                }
        ).setOnLoadMoreListener(
                new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        presenter.getUpTypeGoods2(goodsParams,false);
                    }
                }
        );
    }

    @Override
    public void onLoadMore2(BaseResult<CategoryAcquisition.DataBeanX> dataBean) {
        // Appends a page. position is read before addAll: with 20 items shown and 10 arriving,
        // items 20 to 29 are announced as inserted, so existing rows are not rebound.
        srlGpItem.finishLoadMore();
        int position = commodities.size();
        commodities.addAll(dataBean.getData().getData());
        commodityAdapter.notifyItemRangeInserted(position,dataBean.getData().getData().size());
    }

    @Override
    protected void initData() {

        // The three requests are issued one after another without waiting, and each result arrives
        // in its own callback.
        presenter.getAds2();

        Bundle data = getArguments();
        // typeParams and goodsParams carry the same pid value under different keys.
        typeParams.put("pid",data.getString("pid"));

        presenter.getType2(this.typeParams);
        goodsParams.put("id",data.getString("pid"));
        presenter.getUpTypeGoods2(this.goodsParams,true);
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base class's answer, so this fragment opts out of the status bar setting
        // exactly when the base class would opt in.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onLoadMore(List<MeiZi> list) {

    }

    @Override
    public void onNoMore() {
        super.onNoMore();
        // Puts the footer into its no-more-data state after the base handling has run.
        srlGpItem.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onError() {
        super.onError();
        // Both spinners are finished because the failed request may have come from either the
        // refresh or the load-more gesture.
        srlGpItem.finishRefresh();
        srlGpItem.finishLoadMore();
    }

    @Override
    public void test(List<MeiZi> list) {

    }

    @Override
    public void getUserInfo(UserInfo userInfo) {

    }

    @Override
    public void getType(List<Classification.DataBean> data) {
        // Replaces the sub-categories in place and redraws the whole grid; an empty result leaves
        // the grid empty.
        this.types.clear();
        this.types.addAll(data);
        this.typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getInviteCode(InviteCode info) {

    }

    @Override
    public void getShopList(BaseResult<List<ShopList.DataBean>> shopList, boolean upMore) {

    }

    @Override
    public void getWithdrawBeans(WithdrawBean withdrawBean) {

    }

    @Override
    public void getUploadImg(UploadImage upInfo) {

    }

    @Override
    public void beansWithdraw(BaseResult baseResult) {

    }

    @Override
    public void getUpTypeGoods(BaseResult<CategoryAcquisition.DataBeanX> list) {
        // A first-page or refresh result closes the refresh spinner and replaces all commodities
        // instead of appending.
        srlGpItem.finishRefresh();
        commodities.clear();
        commodities.addAll(list.getData().getData());
        commodityAdapter.notifyDataSetChanged();
    }

    @Override
    public void binDing(int code) {

    }

    @Override
    public void getAd(List<Index.AdsBean> adsBeans) {
        //设置轮播图数据
        setupBanner(adsBeans);
    }
    private void setupBanner(List<Index.AdsBean> adsBeans) {
        // The adapter is set on every call, but the data and the click delegate are set only while
        // bannerUrls is still empty.
        banner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object data, int position) {
                bindItem(banner, (ImageView) itemView, (String) data, position);
            }

            public void bindItem(BGABanner banner, ImageView itemView, String url, int position) {
                // A source that doesn't start with "http" is taken to be a drawable id, so the
                // placeholder id stored as text is parsed back to an Integer and Glide loads it as
                // a resource.
                Glide
                        .with(GoItemFragment.this.getContext())
                        .load(!url.startsWith("http") ? (Object) Integer.valueOf(Integer.parseInt(url)) : (Object) url)
                        .placeholder(R.drawable.shop_icon_xq)
                        .error(R.drawable.shop_icon_xq)
                        .fitCenter()
                        .dontAnimate()
                        .into(itemView);
            }
        });

        // Only the first ad result fills the banner; later calls leave the banner as it is.
        if (bannerUrls.size() == 0) {
            if (adsBeans.size() == 0) {
                // With no ads, one local placeholder image is shown, stored as its resource id in
                // text form.
                bannerUrls.add(String.valueOf(R.drawable.go_ad_placeholder));
            } else {
                for (Index.AdsBean ad : adsBeans) {
                    // Thumb paths are relative, so a thumb of x.jpg becomes the image host
                    // followed by x.jpg, one URL per ad in list order.
                    this.bannerUrls.add("http://images.shop.example/" + ad.getThumb());
                }
            }

            // The second list supplies captions; three empty strings mean no caption text is
            // shown.
            banner.setData(
                    bannerUrls,
                    Arrays.asList("", "", ""));
            banner.setDelegate(new BGABanner.Delegate() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, Object data, int position) {
                    handleItemClick(banner, (ImageView) itemView, (String) data, position);
                }

                public void handleItemClick(BGABanner banner, ImageView itemView, String url, int position) {
                    // Taps on the placeholder do nothing because no ad stands behind it; otherwise
                    // the banner position indexes adsBeans, matching the one-URL-per-ad order
                    // built above.
                    if (adsBeans.size() == 0) return;
                    Index.AdsBean ad = adsBeans.get(position);
                    // A target of 1 opens the ad's link in WebActivity; any other target
                    // dispatches on type, and types outside 1 to 4 are ignored.
                    if (ad.getTarget() == 1) {
                        WebActivity.start(getAttachActivity(), ad.getLink());
                    } else {
                        switch (ad.getType()) {
                            case 1:
                                // Type 1 needs loaded user info and a bound invitation code;
                                // without either, a toast is shown instead of the membership
                                // detail screen.
                                if (MyApplication.getUserInfo() == null) {
                                    RxToast.b("稍后再试！");
                                } else if (MyApplication.getUserInfo().getRelation_status().getInvitation_code() != null) {
                                    Intent intent = new Intent(getContext(), ShopVipDetailsActivity.class);
                                    intent.putExtra("id", ad.getTarget_id());
                                    GoItemFragment.this.startActivity(intent);
                                } else {
                                    RxToast.b("请先到个人中心绑定邀请人后，再购买会员产品！");
                                }
                                break;
                            case 2:
                                // Types 2 and 3 send the id as a string through
                                // startDetailActivity, while types 1 and 4 put target_id in the
                                // intent as returned.
                                startDetailActivity(ad.getTarget_id(), NewShopProductDetailsActivity.class);
                                break;
                            case 3:
                                startDetailActivity(ad.getTarget_id(), ShopDetailsActivity.class);
                                break;
                            case 4:
                                Intent intent = new Intent(getContext(), JgCommodityDetailsActivity.class);
                                intent.putExtra("id", ad.getTarget_id());
                                GoItemFragment.this.startActivity(intent);
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }

    }
    /**
     * Opens clazz with the id converted to a string under "id", so 42 is sent as "42".
     */
    private void startDetailActivity(int id, Class<?> clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtra("id", String.valueOf(id));
        this.startActivity(intent);
    }
}
