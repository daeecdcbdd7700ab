/*
 * Shows a two-column grid of goods for one category, with pull to refresh and load more. The
 * category id and title arrive as intent extras; the id goes into params, which every presenter
 * request reuses. The presenter's results come back in two ways: getUpTypeGoods replaces the whole
 * list, and onLoadMore2 appends a page and tells the adapter only the new range. Tapping a cell
 * opens the goods detail screen for that item. Image requests are paused while the grid scrolls
 * and resumed when it stops. The shared contract's other callbacks are left empty.
 */
package com.application.powercar.ui.activity.mall.commodity;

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

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.MineContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.MinePresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseRecyclerViewAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoItemListActivity extends MvpActivity implements MineContract.View {
    @BindView(R.id.tb_go_item_list)
    TitleBar tbGoItemList;
    @BindView(R.id.ry_go_item_commodity_list)
    RecyclerView ryGoItemCommodityList;
    @BindView(R.id.srl_go_item_list)
    SmartRefreshLayout srlGoItemList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_go_item_list;
    }

    @MvpInject
    MinePresenter presenter;

    private MyRecyclerViewAdapter<CategoryAcquisition.DataBeanX.DataBean> adapter;
    /**
     * This same list instance is handed to the adapter, so the index of a tapped cell matches this
     * list.
     */
    private List<CategoryAcquisition.DataBeanX.DataBean> goodsList = new ArrayList<>();
    /**
     * Holds only the id key when the extras are present, and the same map is sent on refresh and
     * on load more.
     */
    private Map<String, String> params = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void initView() {
        // Without extras the title stays unset and params stays empty, so requests go out without
        // a category id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tbGoItemList.setTitle(bundle.getString("go_item_title"));
            params.put("id", bundle.getString("id"));
        }

        //设置列数
        ryGoItemCommodityList.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // Each cell binds name, price and image from a CategoryAcquisition item.
        adapter = new MyRecyclerViewAdapter<CategoryAcquisition.DataBeanX.DataBean>(getActivity()) {

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.go_commodity_item, parent, false)) {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onBindView(int position) {
                        CategoryAcquisition.DataBeanX.DataBean dataBean = getData().get(position);

                        ImageView ivGoCommodity = itemView.findViewById(R.id.iv_go_commodity);
                        TextView tvGoCommodityName = itemView.findViewById(R.id.tv_go_commodity_name);
                        TextView tvGoCommodityPrice = itemView.findViewById(R.id.tv_go_commodity_price);


                        tvGoCommodityName.setText(dataBean.getGoods_name());
                        // The price goes to the view as the item's own value, with no currency
                        // formatting.
                        tvGoCommodityPrice.setText(dataBean.getGoods_price());
                        // Disk cache keeps decoded resources, the memory cache is skipped and fade
                        // animations are off. These become the defaults for this Glide request
                        // manager.
                        RequestOptions options = new RequestOptions();
                        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);//设置缓存方式
                        options.dontAnimate();
                        options.skipMemoryCache(true);


                        // goods_img is appended whole to the fixed image host, so a null or empty
                        // value gives a bad address and shows the error drawable.
                        Glide.with(itemView)
                                .applyDefaultRequestOptions(options)
                                .load("http://img.mall.example/" + dataBean.getGoods_img())
                                .placeholder(R.drawable.image_loading)//加载等待时的图片
                                .error(R.drawable.image_load_err)//加载失败时的图片
                                .into(ivGoCommodity);

                    }

                };

            }
        };


        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(getActivity(), JgCommodityDetailsActivity.class);
                // Only the goods id is passed on, under the extra key id.
                intent.putExtra("id", goodsList.get(position).getId());
                startActivity(intent);
            }
        });

        // Tells the RecyclerView that content changes do not alter its own size, so it can skip a
        // full relayout.
        ryGoItemCommodityList.setHasFixedSize(true);

        // Image loading pauses while the grid is dragged or flinging and resumes once it settles
        // into the idle state, which keeps scrolling smooth.
        ryGoItemCommodityList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(recyclerView.getContext()).resumeRequests();
                } else {
                    Glide.with(recyclerView.getContext()).pauseRequests();
                }

            }
        });


        // The adapter must hold goodsList before the first result arrives, because both result
        // callbacks change this list and only notify the adapter.
        adapter.setData(goodsList);
        ryGoItemCommodityList.setAdapter(adapter);

        // Pull-to-refresh asks again with the reload flag true, the same call that initData makes.
        srlGoItemList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                presenter.getUpTypeGoods2(params, true);
            }
        });

        // Load more sends false with the same params, so paging must be tracked by the presenter.
        srlGoItemList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                presenter.getUpTypeGoods2(params, false);

            }
        });
    }

    @Override
    protected void initData() {
        presenter.getUpTypeGoods2(params, true);
    }

    /**
     * Replaces every row. The result must hold non-null data, or getData().getData() throws.
     */
    @Override
    public void getUpTypeGoods(BaseResult<CategoryAcquisition.DataBeanX> listBaseResult) {
        srlGoItemList.finishRefresh();
        goodsList.clear();
        goodsList.addAll(listBaseResult.getData().getData());
        adapter.notifyDataSetChanged();

    }

    /**
     * Appends a page and notifies only the inserted range. With 10 rows already shown and a page
     * of 8, start is 10, and rows 10 to 17 are announced as new.
     */
    @Override
    public void onLoadMore2(BaseResult<CategoryAcquisition.DataBeanX> listBaseResult) {
        srlGoItemList.finishLoadMore();
        // start must be read before addAll, since it is the first new index.
        int start = goodsList.size();
        goodsList.addAll(listBaseResult.getData().getData());
        //通知新增条目范围
        adapter.notifyItemRangeInserted(start, listBaseResult.getData().getData().size());
    }

    @Override
    public void getType(List<Classification.DataBean> data) {

    }

    @Override
    public void getShopList(BaseResult<List<ShopList.DataBean>> listBaseResult, boolean pageNum) {

    }

    @Override
    public void getUserInfo(UserInfo info) {

    }

    @Override
    public void getUploadImg(UploadImage info) {

    }

    @Override
    public void getInviteCode(InviteCode code) {

    }

    @Override
    public void getAd(List<Index.AdsBean> data) {

    }

    @Override
    public void getWithdrawBeans(WithdrawBean withdrawBean) {

    }

    @Override
    public void beansWithdraw(BaseResult result) {

    }

    @Override
    public void binDing(int code) {

    }

    /**
     * An empty result stops the refresh spinner and marks that there is no more data, so load more
     * stays off.
     */
    @Override
    public void onEmpty() {
        super.onEmpty();
        //没有数据
        srlGoItemList.finishRefresh();
        srlGoItemList.setNoMoreData(true);
    }

    @Override
    public void onNoMore() {
        super.onNoMore();
        //没有更多数据
        srlGoItemList.finishLoadMoreWithNoMoreData();
    }

    /**
     * Stops both spinners, because a failure could come from either a refresh or a load more.
     */
    @Override
    public void onError() {
        super.onError();
        srlGoItemList.finishRefresh();
        srlGoItemList.finishLoadMore();
    }


    @Override
    public void test(List<MeiZi> meiZis) {

    }


    @Override
    public void onLoadMore(List<MeiZi> meiZis) {

    }

}
