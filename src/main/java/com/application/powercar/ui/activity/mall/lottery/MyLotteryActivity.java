/*
 * Shows the current user's lottery records in a paged list with pull-to-refresh and load-more.
 * Both gestures call presenter.getUsersDrawLog2 with the shared queryParams and a flag for
 * replacing or appending. getUsersDrawLog rebuilds or extends the draws list, and the onComplete,
 * onError, onNoMore and onEmpty overrides settle the refresh layout's state. The other
 * LotteryContract.View callbacks are left empty here.
 */
package com.application.powercar.ui.activity.mall.lottery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.LotteryContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.LotteryPresenter;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.LotteryDetail;
import com.briravan.network.bean.LotteryList;
import com.briravan.network.bean.ShopDraw;
import com.briravan.network.bean.ShopLotteryList;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserDraw;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLotteryActivity extends MvpActivity implements LotteryContract.View {

    @BindView(R.id.tb_lottery)
    TitleBar tbLottery;
    @BindView(R.id.rl_my_lottery)
    RecyclerView rlMyLottery;
    @BindView(R.id.sl_cj)
    SmartRefreshLayout slCj;


    private MyRecyclerViewAdapter<UserDraw> adapter;
    @MvpInject
    LotteryPresenter presenter;

    /**
     * Backing list given to the adapter; getUsersDrawLog clears it on refresh and appends to it on
     * every call.
     */
    private List<UserDraw> draws = new ArrayList<>();
    /**
     * Holds only "pageNum", set once in initData and reused by every later request.
     */
    private Map<String, String> queryParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_lottery;
    }

    @Override
    protected void initView() {
        // A pull-to-refresh asks for the first page again, with true so the results replace the
        // list.
        slCj.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getUsersDrawLog2(queryParams, true);
            }
        });
        // Load-more passes false so the next page is appended to the rows already shown.
        slCj.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.getUsersDrawLog2(queryParams, false);
            }
        });
        // 设置 RecyclerView 线性布局管理器
        rlMyLottery.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Rows are inflated from rl_my_lottery_item, showing the draw title, a status label and
        // the draw time.
        adapter = new MyRecyclerViewAdapter<UserDraw>(getContext()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                return createItemViewHolder(parent, viewType);
            }

            @NonNull
            public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_my_lottery_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
                        TextView tvTime = (TextView) itemView.findViewById(R.id.tv_time);
                        TextView tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
                        UserDraw dataBean = getData().get(position);
                        tvName.setText(dataBean.getDraws().getTitle());
                        // Status 1 shows the "processed" label and every other status shows "not
                        // processed".
                        if (dataBean.getStatus() == 1) {
                            tvStatus.setText("已处理");
                        } else {
                            tvStatus.setText("未处理");
                        }
                        tvTime.setText(dataBean.getDraw_time());
                    }
                };
            }
        };
        adapter.setData(draws);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

            }
        });
        rlMyLottery.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Sets the page size to 10 before the first request.
        queryParams.put("pageNum","10");
        presenter.getUsersDrawLog2(queryParams, true);
    }

    @Override
    public void onEmpty() {
        // Shows the activity's empty view when no records are returned.
        showEmpty();
    }


    @Override
    public void onNoMore() {
        super.onNoMore();
        // Stops load-more after the last page while leaving pull-to-refresh usable.
        slCj.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onComplete() {
        // Ends both a running refresh and a running load-more, since the same callback follows
        // either kind of request.
        super.onComplete();
        slCj.finishRefresh();
        slCj.finishLoadMore();
    }

    @Override
    public void onError() {
        super.onError();
        // Stops both the refresh indicator and a load-more in progress.
        slCj.finishRefresh();
        slCj.finishLoadMore();
    }

    @Override
    public void getUploadImg(UploadImage uploadImage) {

    }

    @Override
    public void getUsersDrawLog(List<UserDraw> userDraws, boolean isRefresh) {
        // true clears the old rows so the first page replaces them; false keeps them and appends
        // the new page.
        if (isRefresh) {
            draws.clear();
        }
        draws.addAll(userDraws);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDrawInfo(LotteryDetail detail) {

    }

    @Override
    public void doDraw(BaseResult baseResult) {

    }

    @Override
    public void getDrawList(BaseResult<LotteryList> baseResult, boolean isRefresh) {

    }

    @Override
    public void getDrawListForShop(ShopLotteryList baseResult, boolean isRefresh) {

    }

    @Override
    public void shopDrawLog(List<ShopDraw> shopDraws) {

    }

    @Override
    public void drawAdd(BaseResult baseResult) {

    }

    @Override
    public void getAddressList(List<Address> addresses) {

    }

    @Override
    public void getDrawJoin(int status) {

    }


}
