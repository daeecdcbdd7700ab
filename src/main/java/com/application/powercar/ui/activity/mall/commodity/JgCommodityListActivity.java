/*
 * Shows a list of goods for a search keyword, which the user can sort and page through, with
 * results supplied by the presenter. initView stores the keyword from the starting intent in the
 * shared params map. It also wires pull-to-refresh and load-more to presenter.loadUserUpGoods,
 * passing true for a refresh and false for the next page, and initData issues the first request.
 * onClick rewrites the "order" and "sort" entries of that same map before reloading, so every
 * later refresh or page load reuses the last sort choice. Results arrive through
 * getUserGetUpGoods, which replaces goodsList, and onLoadMore, which appends to it. The adapter is
 * bound to that same list instance, so the list must be changed in place, never reassigned.
 */
package com.application.powercar.ui.activity.mall.commodity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.application.powercar.widget.FlowLayoutManager;
import com.bumptech.glide.Glide;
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

public class JgCommodityListActivity extends MvpActivity implements OnLineContract.View {

    @MvpInject
    OnLinePresenter presenter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search_name)
    TextView tvSearchName;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_complex)
    TextView tvComplex;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.rl_commodity)
    RecyclerView rlCommodity;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.sl_jg)
    SmartRefreshLayout slJg;
    @BindView(R.id.ll_search_delete)
    LinearLayout llSearchDelete;

    /**
     * True while the price column is in its ascending state; every other sort tab resets it, so
     * the next price tap starts at ascending again.
     */
    private boolean priceSelected = false;
    /**
     * Query parameters sent with every load. Entries are overwritten with put, and only the
     * complex tab removes "order", so each key otherwise keeps its last value across taps and
     * page loads.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * The one backing list handed to adapter.setData; refreshes and page loads change it in place
     * and then notify the adapter.
     */
    private List<UpGoods.ListBean.DataBean> goodsList = new ArrayList<>();
    private MyRecyclerViewAdapter<UpGoods.ListBean.DataBean> adapter;
    /**
     * Last response body from a refresh; only getUserGetUpGoods sets it, and page loads leave it
     * unchanged.
     */
    private UpGoods upGoods = null;
    /**
     * Reassigned on every row bind, so it refers to the tag adapter of whichever row was bound
     * most recently.
     */
    MyRecyclerViewAdapter<UpGoods.ListBean.DataBean.TagsBean> tagAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jg_commodity_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        // The "complex" tab starts highlighted because no "order" entry has been set yet.
        tvComplex.setTextColor(getResources().getColor(R.color.color75C6FE));

        Intent intent = getIntent();
        if (intent != null) {
            // The "name" extra is both shown in the search box and sent as "kwd"; if the extra is
            // absent, getStringExtra yields null and that null is stored in params.
            tvSearchName.setText(intent.getStringExtra("name"));
            params.put("kwd", intent.getStringExtra("name"));
        }

        slJg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads from the start with the current params, including any sort already
                // chosen.
                presenter.loadUserUpGoods(params, true);
            }
        });
        slJg.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page with the same params, so paging continues under the last
                // chosen sort.
                presenter.loadUserUpGoods(params, false);
            }
        });
        setupRecyclerView();
    }

    @Override
    protected void initData() {
        presenter.loadUserUpGoods(params, true);
    }

    private void setupRecyclerView() {
        rlCommodity.setLayoutManager(new FlowLayoutManager(JgCommodityListActivity.this, true));
        adapter = new MyRecyclerViewAdapter<UpGoods.ListBean.DataBean>(getContext()) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createItemHolder(parent, viewType);
            }

            @NonNull
            public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_jg_commodity_item, null, false);
                return new ViewHolder(view) {
                    TextView titleView;
                    TextView csView;
                    TextView priceView;
                    TextView numView;
                    ImageView imageView;
                    RecyclerView tagList;

                    @Override
                    public void onBindView(int position) {
                        // Position indexes the adapter's data, which is goodsList as set below.
                        UpGoods.ListBean.DataBean bean = getData().get(position);

                        // Child views are looked up again on every bind instead of once when the
                        // holder is created.
                        titleView = itemView.findViewById(R.id.tv_jg_title);
                        csView = itemView.findViewById(R.id.tv_jg_cs);
                        priceView = itemView.findViewById(R.id.tv_jg_price);
                        numView = itemView.findViewById(R.id.tv_jg_num);
                        imageView = itemView.findViewById(R.id.tv_jg_img);
                        tagList = itemView.findViewById(R.id.rl_jg_tag);

                        titleView.setText(bean.getGoods_name());
                        // Fills the jg_list_num format string with the item's sale count.
                        numView.setText(String.format(getString(R.string.jg_list_num), bean.getSale_num()));
                        priceView.setText(bean.getGoods_price());
                        // The item's image path is appended to a fixed host prefix; the two
                        // drawables cover loading and load failure.
                        Glide.with(itemView).load("http://shop.example/" + bean.getGoods_img()).placeholder(R.drawable.image_loading).error(R.drawable.image_load_err).centerCrop().override(RxImageTool.b(120.0F)).into(imageView);

                        // Each bind builds a new horizontal layout manager and a new tag adapter,
                        // so a recycled row never shows the tags of the item it held before.
                        tagList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        tagAdapter = new MyRecyclerViewAdapter<UpGoods.ListBean.DataBean.TagsBean>(getContext()) {

                            @NonNull
                            @Override
                            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                return createTagHolder(parent, viewType);
                            }

                            @NonNull
                            public ViewHolder createTagHolder(@NonNull ViewGroup parent, int viewType) {
                                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jg_tag_item, null, false);
                                return new ViewHolder(view) {
                                    TextView tagView;

                                    @Override
                                    public void onBindView(int position) {
                                        tagView = view.findViewById(R.id.tv_jg_tag);
                                        // Reads from the enclosing row's bean by position,
                                        // matching the tag list passed to setData below.
                                        tagView.setText(bean.getTags().get(position).getName());
                                    }
                                };
                            }
                        };
                        tagAdapter.setData(bean.getTags());
                        tagAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

                            }
                        });
                        tagList.setAdapter(tagAdapter);
                    }
                };
            }
        };
        // The adapter holds goodsList itself, which is why later updates only need a notify call.
        adapter.setData(goodsList);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(getActivity(), JgCommodityDetailsActivity.class);
                // Position indexes goodsList, the list the adapter shows, so the id matches the
                // tapped row.
                intent.putExtra("id", goodsList.get(position).getId());
                startActivity(intent);
            }
        });
        rlCommodity.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back,
            R.id.ll_search,
            R.id.tv_complex,
            R.id.tv_sales,
            R.id.ll_price,
            R.id.ll_search_delete,
            R.id.ll_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the back arrow and the search area close this screen.
            case R.id.iv_back:
            case R.id.ll_search:
                finish();
                break;
            case R.id.ll_search_delete:
                // -1 equals Activity.RESULT_OK, which lets the caller tell a cleared keyword apart
                // from a plain back.
                setResult(-1);
                finish();
                break;
            case R.id.ll_price:
                // first tap sorts by price ascending, the next one switches to descending
                if (!priceSelected) {
                    tvPrice.setTextColor(getResources().getColor(R.color.color75C6FE));
                    tvSales.setTextColor(getResources().getColor(R.color.black));
                    tvComplex.setTextColor(getResources().getColor(R.color.black));
                    tvFilter.setTextColor(getResources().getColor(R.color.black));
                    ivPrice.setImageDrawable(getResources().getDrawable(R.drawable.price_on));
                    priceSelected = true;
                    params.put("order", "goods_price");
                    params.put("sort", "asc");
                } else {
                    // The second tap keeps "order" as goods_price and only flips "sort" to desc;
                    // priceSelected then returns to false, so taps alternate asc, desc, asc.
                    ivPrice.setImageDrawable(getResources().getDrawable(R.drawable.price_under));
                    priceSelected = false;
                    params.put("sort", "desc");
                }
                // A refresh request, so the reordered first page replaces the list.
                presenter.loadUserUpGoods(params, true);
                break;
            case R.id.tv_complex:
                priceSelected = false;
                tvComplex.setTextColor(getResources().getColor(R.color.color75C6FE));
                tvPrice.setTextColor(getResources().getColor(R.color.black));
                tvSales.setTextColor(getResources().getColor(R.color.black));
                tvFilter.setTextColor(getResources().getColor(R.color.black));
                ivPrice.setImageDrawable(getResources().getDrawable(R.drawable.price_in));
                // "order" is removed so the default ordering applies, as on first load.
                params.remove("order");
                params.put("sort", "desc");
                presenter.loadUserUpGoods(params, true);
                break;
            case R.id.tv_sales:
                priceSelected = false;
                tvSales.setTextColor(getResources().getColor(R.color.color75C6FE));
                tvPrice.setTextColor(getResources().getColor(R.color.black));
                tvComplex.setTextColor(getResources().getColor(R.color.black));
                tvFilter.setTextColor(getResources().getColor(R.color.black));
                ivPrice.setImageDrawable(getResources().getDrawable(R.drawable.price_in));
                // Both "order" and "sort" are set here, so the sales order never depends on
                // earlier taps.
                params.put("order", "sale_num");
                params.put("sort", "desc");
                presenter.loadUserUpGoods(params, true);
                break;
            case R.id.ll_filter:
                // This tab only changes highlighting and resets the price state; no request is
                // made.
                priceSelected = false;
                tvFilter.setTextColor(getResources().getColor(R.color.color75C6FE));
                tvSales.setTextColor(getResources().getColor(R.color.black));
                tvComplex.setTextColor(getResources().getColor(R.color.black));
                tvPrice.setTextColor(getResources().getColor(R.color.black));
                ivPrice.setImageDrawable(getResources().getDrawable(R.drawable.price_in));
                break;
            default:
                break;
        }
    }

    /**
     * The callbacks left empty belong to the shared OnLineContract.View interface and have no
     * effect on this screen.
     */
    @Override
    public void getTradeOne(List<GoHomeBat> homeBats) {

    }

    @Override
    public void getOnlineShopList(List<GoHomeShop> data, boolean refresh) {

    }


    @Override
    public void getDrawList(BaseResult<LotteryList> lotteryList) {

    }

    @Override
    public void getUpShop(UpShop data) {

    }

    @Override
    public void getUserGetUpGoods(BaseResult<UpGoods> data) {
        // Stops the refresh animation, then replaces the whole list with the first page; null
        // data leaves the list empty.
        slJg.finishRefresh();
        goodsList.clear();
        if (data.getData() != null) {
            goodsList.addAll(data.getData().getList().getData());
        }
        adapter.notifyDataSetChanged();
        upGoods = data.getData();
    }

    @Override
    public void onError() {
        super.onError();
        slJg.finishRefresh();
        slJg.finishLoadMore();
    }

    @Override
    public void onNoMore() {
        super.onNoMore();
        // Marks load-more as exhausted so further scrolling stops requesting pages.
        slJg.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // An empty result also ends load-more with the no-more flag and leaves the current list as
        // it is.
        slJg.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadMore(BaseResult<UpGoods> data) {
        slJg.finishLoadMore();
        // The old size is taken before appending so only the new rows are notified; for example,
        // 20 existing rows plus 10 new ones notify a range starting at 20 with a count of 10.
        final int size = goodsList.size();
        goodsList.addAll(data.getData().getList().getData());
        adapter.notifyItemRangeInserted(size, data.getData().getList().getData().size());
    }

    @Override
    public void getUpGoodsInfo(BaseResult<OnlineDetails.DataBean> output) {

    }

    @Override
    public void getType(List<Classification.DataBean> data) {

    }

    @Override
    public void getBargainUserList(BargainUserList lotteryList, boolean isRefresh) {

    }
}
