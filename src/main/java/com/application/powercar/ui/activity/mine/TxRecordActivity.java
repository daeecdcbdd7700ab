/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. initData sets a
 * page limit and requests the first page. The presenter answers through getRecord, which either
 * replaces or appends to the rows shown by the adapter. It also answers through onComplete,
 * onNoMore, onEmpty and onError, which update the page state and stop the refresh layout's
 * indicators. The refresh flag passed to loadRecord comes back in getRecord and decides whether
 * existing rows are cleared; the other contract callbacks do nothing here.
 */
package com.application.powercar.ui.activity.mine;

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

/**
 * @Description: 提现记录
 */
public class TxRecordActivity extends MvpActivity implements OldCarContract.View {
    @BindView(R.id.rl_record)
    RecyclerView rlRecord;
    @BindView(R.id.sl_record)
    SmartRefreshLayout slRecord;
    /**
     * Request parameters shared by the first load, every refresh and every load-more; only
     * initData writes to it, so every request carries the same limit.
     */
    private Map<String, String> params = new HashMap<>();
    MyRecyclerViewAdapter<Record.ListBean> recordAdapter;
    /**
     * Rows shown by recordAdapter; getRecord changes this list and then notifies the adapter.
     */
    List<Record.ListBean> records = new ArrayList<>();
    @MvpInject
    OldCarPresenter oldCarPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tx_record;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh and load-more send the same params map; only the boolean differs, and
        // getRecord uses it to clear or keep the current rows.
        slRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                oldCarPresenter.loadRecord(params, true);
            }
        });
        slRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                oldCarPresenter.loadRecord(params, false);
            }
        });
        // A span count of 1 makes the grid a single vertical column.
        rlRecord.setLayoutManager(new GridLayoutManager(this, 1));
        //给recyclerView添加分割线
        rlRecord.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rlRecord.setFocusable(false);
        recordAdapter = new MyRecyclerViewAdapter<Record.ListBean>(this) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return buildItemViewHolder(parent, viewType);
            }

            @NonNull
            public ViewHolder buildItemViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated with a null parent, so the layout parameters on the item's root in XML
                // are not applied against the RecyclerView.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tx_wallet_item, null, false);
                return new ViewHolder(view) {
                    TextView tvStatus;
                    TextView tvPrice;
                    TextView tvDate;

                    @Override
                    public void onBindView(int position) {
                        // The three views are looked up again on every bind rather than once per
                        // holder.
                        tvStatus = itemView.findViewById(R.id.tv_status);
                        tvPrice = itemView.findViewById(R.id.tv_price);
                        tvDate = itemView.findViewById(R.id.tv_date);
                        Record.ListBean detailsBean = getData().get(position);
                        // Status 0, 1 and 2 each get their own label and colour; any other value
                        // sets neither, so the row keeps whatever a recycled view last showed.
                        switch (detailsBean.getStatus()) {
                            case 0:
                                tvStatus.setText("待转账");
                                tvStatus.setTextColor(getResources().getColor(R.color.g36DA68));
                                break;
                            case 1:
                                tvStatus.setText("已到账");
                                tvStatus.setTextColor(getResources().getColor(R.color.black));
                                break;
                            case 2:
                                tvStatus.setText("失败");
                                tvStatus.setTextColor(getResources().getColor(R.color.redFFF65E5E));
                                break;
                        }
                        tvPrice.setText(String.format(getString(R.string.money), detailsBean.getMoney()));
                        tvDate.setText(detailsBean.getCreated_at());
                    }
                };
            }
        };
        recordAdapter.setData(records);
        recordAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            }
        });
        rlRecord.setAdapter(recordAdapter);
    }

    @Override
    protected void initData() {
        // The limit is stored before the first request and reused by every later refresh and
        // load-more call.
        params.put("limit", "18");
        oldCarPresenter.loadRecord(params, true);
    }

    @Override
    public void onComplete() {
        // Both indicators are finished because this one callback ends a refresh and a load-more
        // alike.
        showComplete();
        slRecord.finishRefresh();
        slRecord.finishLoadMore();
    }

    @Override
    public void onNoMore() {
        super.onNoMore();
        // Puts the layout into its no-more-data state, so further pull-up gestures stop asking for
        // pages.
        slRecord.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onEmpty() {
        showEmpty();
    }

    @Override
    public void onError() {
        super.onError();
        // Stops both the refresh indicator and a load-more in progress.
        slRecord.finishRefresh();
        slRecord.finishLoadMore();
    }


    @Override
    public void getOldCarList(BaseResult<OldCarList.DataBeanX> oldCarList) {

    }

    @Override
    public void getOldCarDetails(BaseResult<OldCarDetails.DataBean> dataBean) {

    }

    @Override
    public void getRecord(BaseResult<Record> record, boolean refresh) {
        // With refresh true the current rows are replaced by this page; with false the page is
        // appended, so a first page of 18 rows followed by a load-more returning 5 leaves 23 rows.
        if (refresh) {
            records.clear();
        }
        records.addAll(record.getData().getList());
        // The whole list is redrawn, since the change may be a clear followed by an append.
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void getbeansWithdrawLogs(BaseResult<beansWithdrawLogs> record, boolean refresh) {

    }
}
