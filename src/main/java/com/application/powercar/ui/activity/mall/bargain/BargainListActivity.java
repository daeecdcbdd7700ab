/*
 * Shows a paged list of bargain goods for the user and lets them open or join a bargain. initData
 * sets a page size of 5 and asks the presenter for the first page. Pull-to-refresh asks again with
 * needClear true, and load-more asks with false. The presenter answers through getBargainUserList,
 * which replaces or appends rows in bargains and moves the refresh layout between its finished and
 * no-more-data states. Tapping a row opens BargainDetailsActivity with the row's id. Tapping the
 * row's ll_qr area joins that bargain, and the join result reloads the first page.
 */
package com.application.powercar.ui.activity.mall.bargain;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.BargainContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.BargainPresenter;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.image.ImageLoader;
import com.briravan.network.bean.BargainDetail;
import com.briravan.network.bean.BargainInfo;
import com.briravan.network.bean.BargainUserList;
import com.briravan.network.bean.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxActivityTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BargainListActivity extends MvpActivity implements BargainContract.View {
    @MvpInject
    BargainPresenter presenter;
    @BindView(R.id.rl_bargain)
    RecyclerView rlBargain;
    @BindView(R.id.sl_bargain)
    SmartRefreshLayout slBargain;
    private MyRecyclerViewAdapter<BargainUserList.DataBean> adapter;
    /**
     * Rows loaded so far, in display order. It is handed to the adapter, and both click handlers
     * read the clicked row from it by adapter position.
     */
    private List<BargainUserList.DataBean> bargains = new ArrayList<>();
    /**
     * Request parameters for every list call. Only pageNum is written, once in initData, so
     * refresh and load-more send the same map.
     */
    private Map<String, String> queryParams = new HashMap<>();

    @BindView(R.id.tv_shop_enter)
    TextView tvShopEnter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bargain_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        setupRecyclerView();
        // The boolean passed here comes back as needClear: true replaces the list and false
        // appends the next page.
        slBargain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getBargainUserList2(queryParams,true);
            }
        });
        slBargain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.getBargainUserList2(queryParams,false);
            }
        });
        // The shop entry becomes visible only when user info exists and its shop_id is nonzero.
        // Otherwise it keeps the visibility set in the layout.
        if (MyApplication.getUserInfo() != null){
            if (MyApplication.getUserInfo().getShop_id() != 0){
                tvShopEnter.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void initData() {
        // This 5 must stay equal to the literal 5 in getBargainUserList's last-page checks, or a
        // full page could be taken as the last one.
        queryParams.put("pageNum", String.valueOf(5));
        presenter.getBargainUserList2(queryParams,true);
    }

    private void setupRecyclerView() {
        // A grid with a span count of 1 lays the rows out as a single column.
        rlBargain.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter = new MyRecyclerViewAdapter<BargainUserList.DataBean>(getContext()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(R.layout.bargain_item) {
                    // Both values are read once, when the holder is created and before any bind. A
                    // recycled holder that last showed a status-0 row can then get back the
                    // layout's own background and label.
                    private final Drawable defaultQrBg = itemView.findViewById(R.id.ll_qr).getBackground();
                    private final CharSequence defaultKjText = ((TextView) itemView.findViewById(R.id.tv_kj_text)).getText();

                    @Override
                    public void onBindView(int position) {
                        BargainUserList.DataBean bean = getData().get(position);
                        ImageView ivImg = itemView.findViewById(R.id.iv_bargain_img);
                        TextView tvName = itemView.findViewById(R.id.tv_bargain_name);
                        TextView tvNum = itemView.findViewById(R.id.tv_bargain_num);
                        TextView tvPrice = itemView.findViewById(R.id.tv_bargain_price);
                        LinearLayout llQr = itemView.findViewById(R.id.ll_qr);
                        TextView tvKjText = itemView.findViewById(R.id.tv_kj_text);
                        // Status 0 switches the row to the gray background and a fixed label. Any
                        // other status restores the defaults saved at creation, so rows never keep
                        // a previous row's look.
                        if (bean.getStatus() == 0) {
                            llQr.setBackgroundResource(R.drawable.gray_10dp);
                            tvKjText.setText("已砍价");
                        } else {
                            llQr.setBackground(defaultQrBg);
                            tvKjText.setText(defaultKjText);
                        }
                        // Only the first entry of goods_img is shown, and get(0) requires the list
                        // to hold at least one image.
                        ImageLoader.with(itemView.getContext())
                                .loadWithHttp(bean.getGoods_img().get(0))
                                .into(ivImg);
                        tvName.setText(bean.getGoods_name());
                        // The join count and the lowest price are placed into the bargain_num and
                        // bargain_price resource format strings.
                        tvNum.setText(String.format(getString(R.string.bargain_num), bean.getJoin_num()));
                        tvPrice.setText(String.format(getString(R.string.bargain_price), bean.getLowest_price()));
                    }
                };
            }
        };
        adapter.setData(bargains);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(getActivity(), BargainDetailsActivity.class);
                // The id extra comes from bargains at the clicked position, so bargains must stay
                // in step with what the adapter shows.
                intent.putExtra("id",bargains.get(position).getId());
                startActivity(intent);
            }
        });
        // A tap on ll_qr is handled on its own, apart from the row click, and joins the bargain of
        // that row. The result arrives in getJoinBargainResult.
        adapter.setOnChildClickListener(R.id.ll_qr, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
                presenter.joinBargain2(bargains.get(position).getId());
            }
        });
        rlBargain.setAdapter(adapter);
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        // On an empty result the refresh indicator stops and load-more is turned off, so no
        // further pages are requested.
        slBargain.finishRefresh();
        slBargain.setNoMoreData(true);
    }

    @Override
    public void onError() {
        // On error all three calls run, so whichever gesture started the request ends and
        // load-more stays off until a refresh resets it.
        super.onError();
        slBargain.finishRefresh();
        slBargain.finishLoadMore();
        slBargain.setNoMoreData(true);
    }

    @Override
    public void getBargainUserList(BargainUserList bargainUserList,boolean needClear) {
        if (needClear){
            bargains.clear();
            bargains.addAll(bargainUserList.getData());
            // resetNoMoreData runs before the short-page check below, so a refresh re-enables
            // load-more and a short first page can turn it off again.
            slBargain.resetNoMoreData();
            adapter.notifyDataSetChanged();
            slBargain.finishRefresh();
            // A page with fewer than 5 items (the pageNum asked for) is treated as the last one.
            // For example, 3 items turns load-more off.
            if (bargainUserList.getData().size() < 5){
                slBargain.setNoMoreData(true);
            }
        }else {
            // On load-more, a page with fewer than 5 rows ends paging; a full page only stops the
            // indicator.
            if (bargainUserList.getData().size() < 5){
                slBargain.finishLoadMoreWithNoMoreData();
            }else {
                slBargain.finishLoadMore();
            }
            // The old size is taken before appending, so the insert range starts at the previous
            // end. For example, 5 rows plus 5 new ones notifies the range (5, 5).
            int size = bargains.size();
            bargains.addAll(bargainUserList.getData());
            adapter.notifyItemRangeInserted(size, bargainUserList.getData().size());
        }
    }

    @Override
    public void getBargainInfo(BargainInfo bargainInfo) {

    }

    @Override
    public void getBargainGoods(List<BargainDetail.DataBean> data, boolean needClear) {

    }

    @Override
    public void getJoinBargainResult(int state) {
        // The state value is not read; any join result reloads the first page so the rows show
        // their new status.
        presenter.getBargainUserList2(queryParams,true);
    }

    @Override
    public void getBargainListForShop(BargainUserList bargainUserList, boolean needClear) {

    }

    public void bargainAdd(BaseResult<Object> bargainDetail) {

    }


    /**
     * Bound to the shop entry's click in BargainListActivity_ViewBinding.
     */
    @OnClick(R.id.tv_shop_enter)
    public void onClick() {
        RxActivityTool.b(getActivity(),BargainManageActivity.class);
    }
}
