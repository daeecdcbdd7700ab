/*
 * Lists withdraw log entries in a list that supports pull-to-refresh and load-more. initData sets
 * a page size and makes the first request through OldCarPresenter, and the refresh layout's
 * listeners repeat that request with true for a refresh or false for a load-more. Results come
 * back through getbeansWithdrawLogs, which clears or appends to the records list that the adapter
 * reads. The onComplete, onNoMore, onEmpty and onError callbacks update the screen state and the
 * layout's spinners. The other OldCarContract.View methods are empty.
 */
package com.application.powercar.ui.activity.mine.team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.OldCarContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.OldCarPresenter;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.OldCarDetails;
import com.briravan.network.bean.OldCarList;
import com.briravan.network.bean.Record;
import com.briravan.network.bean.beansWithdrawLogs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewTxRecordActivity extends MvpActivity implements OldCarContract.View {
    @MvpInject
    OldCarPresenter presenter;
    /**
     * Request parameters shared by the first load, every refresh and every load-more; this class
     * only ever puts limit set to 18 into it.
     */
    private Map<String, String> params = new HashMap<>();
    MyRecyclerViewAdapter<beansWithdrawLogs.DataBean> adapter;
    /**
     * 提现记录
     */
    @BindView(R.id.rl_record)
    RecyclerView rlRecord;
    /**
     * 刷新加载布局
     */
    @BindView(R.id.sl_record)
    SmartRefreshLayout slRecord;
    /**
     * Backing list handed to the adapter. getbeansWithdrawLogs changes it in place, so the adapter
     * keeps reading the same instance.
     */
    List<beansWithdrawLogs.DataBean> records = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The first request passes true, the same flag a pull-to-refresh uses, so its results
        // replace records rather than extend it.
        params.put("limit", "18");
        presenter.loadBeansWithdrawLogs(params, true);
    }

    @Override
    protected void initView() {
        slRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh and load-more send the same params map. The boolean alone separates them
                // here, and on the way back it decides whether records is cleared.
                presenter.loadBeansWithdrawLogs(params, true);
            }
        });
        slRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadBeansWithdrawLogs(params, false);
            }
        });
        // A grid with a single column lays the rows out like a vertical list.
        rlRecord.setLayoutManager(new GridLayoutManager(this, 1));
        rlRecord.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rlRecord.setFocusable(false);
        adapter = new MyRecyclerViewAdapter<beansWithdrawLogs.DataBean>(this) {
            @NonNull
            @Override
            public MyRecyclerViewAdapter<beansWithdrawLogs.DataBean>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.tx_wallet_item, null, false);
                return new ViewHolder(item) {
                    TextView statusView;
                    TextView priceView;
                    TextView dateView;
                    @Override
                    public void onBindView(int position) {
                        // Child views are looked up again on each bind. Status 0 shows 待转账 in
                        // colour g36DA68, 1 shows 已到账 in black, and 2 shows 失败 in colour
                        // redFFF65E5E.
                        statusView = itemView.findViewById(R.id.tv_status);
                        priceView = itemView.findViewById(R.id.tv_price);
                        dateView = itemView.findViewById(R.id.tv_date);
                        beansWithdrawLogs.DataBean dataBean = getData().get(position);
                        switch (dataBean.getStatus()) {
                            case 0:
                                statusView.setText("待转账");
                                statusView.setTextColor(getResources().getColor(R.color.g36DA68));
                                break;
                            case 1:
                                statusView.setText("已到账");
                                statusView.setTextColor(getResources().getColor(R.color.black));
                                break;
                            case 2:
                                statusView.setText("失败");
                                statusView.setTextColor(getResources().getColor(R.color.redFFF65E5E));
                                break;
                        }
                        // The withdraw price is passed to String.format with the money string
                        // resource, so that resource's format specifier must accept the type
                        // getWithdraw_price returns.
                        priceView.setText(String.format(getString(R.string.money), dataBean.getWithdraw_price()));
                        dateView.setText(dataBean.getCreated_at());
                    }
                };
            }
        };
        adapter.setData(records);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

            }
        });
        rlRecord.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tx_record;
    }

    @Override
    public void onComplete() {
        // Both finish calls are made because this callback does not say whether the request was a
        // refresh or a load-more.
        showComplete();
        slRecord.finishRefresh();
        slRecord.finishLoadMore();
    }

    @Override
    public void onNoMore() {
        super.onNoMore();
        // Puts the footer into its no-more-data state, so the layout stops offering further
        // load-more.
        slRecord.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onEmpty() {
        // Only the empty state is shown here; the refresh layout's spinners are not finished in
        // this callback.
        showEmpty();
    }

    @Override
    public void onError() {
        super.onError();
        // Stops both the refresh spinner and a load-more in progress.
        slRecord.finishRefresh();
        slRecord.finishLoadMore();
    }

    @Override
    public void getOldCarList(BaseResult<OldCarList.DataBeanX> dataBeanXBaseResult) {

    }

    @Override
    public void getRecord(BaseResult<Record> dataBeanXBaseResult, boolean isRefresh) {

    }

    @Override
    public void getbeansWithdrawLogs(BaseResult<beansWithdrawLogs> beansWithdrawLogsBaseResult, boolean isRefresh) {
        // A refresh drops the old rows first, while a load-more appends. For example, a first page
        // of 18 followed by a second page of 18 leaves 36 rows.
        if (isRefresh) {
            records.clear();
        }
        // The outer getData unwraps BaseResult, and the inner one returns the entry list inside
        // the beansWithdrawLogs payload.
        records.addAll(beansWithdrawLogsBaseResult.getData().getData());
        adapter.notifyDataSetChanged();
    }
    @Override
    public void getOldCarDetails(BaseResult<OldCarDetails.DataBean> oldCarDetails) {

    }
}
