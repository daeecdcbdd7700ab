/*
 * Lists the merchant's service orders under three status tabs, with pull-to-refresh and load-more.
 * Every tab selection, refresh and load-more calls OrderPresenter.loadServiceOrder with the stored
 * token and the shared params map. order_type in that map is set once in initData, while status
 * follows the selected tab. isRefresh is true for every call except load-more. Results come back
 * through OrderContract.View callbacks: getService0rder replaces or extends orders, and the other
 * callbacks end the refresh layout's animations or show the empty view. The status field is shared
 * state that each row bind reads to choose which order field drives its status label.
 */
package com.application.powercar.ui.activity.mine.order;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.commonp.TabEnity;
import com.application.powercar.contract.OrderContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.OrderPresenter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.BargainOrderDetails;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.CancelNormal;
import com.briravan.network.bean.CancelService;
import com.briravan.network.bean.GeneralOrderDetails;
import com.briravan.network.bean.MerchandiseOrder;
import com.briravan.network.bean.OnlineOrder;
import com.briravan.network.bean.OnlineOrderDetails;
import com.briravan.network.bean.OrdereValuation;
import com.briravan.network.bean.Service0rder;
import com.briravan.network.bean.ServiceOrderDetails;
import com.briravan.network.bean.TotalOrder;
import com.briravan.network.bean.UploadImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单管理
 */
public class MerchantOrderActivity extends MvpActivity implements OrderContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ctl_order_manage)
    CommonTabLayout ctlOrderManage;
    @BindView(R.id.rc_order_manage)
    RecyclerView rcOrderManage;
    @BindView(R.id.sl_order)
    SmartRefreshLayout slOrder;
    /**
     * Created in initView and used again by getService0rder to redraw the list after orders
     * changes.
     */
    MyRecyclerViewAdapter<Service0rder.DataBeanX.DataBean> adapter;
    /**
     * Passed to the adapter through setData; getService0rder clears it or appends to it, and the
     * row click reads an order number from it by position.
     */
    List<Service0rder.DataBeanX.DataBean> orders = new ArrayList<>();
    /**
     * One entry is added per title in the commodity_manage_tab_title2 string array, and every
     * entry uses the same drawable.
     */
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Holds the selected tab's code, "1" to "3". It is sent in params and is also read by every
     * row bind, so it decides how rows are labelled when they are next drawn.
     */
    String status = "1";
    /**
     * Reused by every load. Keys are only ever put, never removed, so order_type stays "2" and
     * status holds the last value written.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * Marked with MvpInject and used for every load; no code in this class assigns it.
     */
    @MvpInject
    OrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manage;
    }

    @Override
    protected void initView() {
        tvTitle.setText("订单");
        // getStringArray returns the titles in array order, so a tab's position here is its index
        // in that array.
        for (String tabName : getResources().getStringArray(R.array.commodity_manage_tab_title2)) {
            tabEntities.add(new TabEnity(tabName, R.drawable.arrow_right_black));
        }
        ctlOrderManage.setTabData(tabEntities);
        ctlOrderManage.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps tab positions 0, 1 and 2 to status "1", "2" and "3". For example, selecting
                // position 1 puts status "2" in params and reloads with isRefresh true, so
                // getService0rder replaces the rows. Any other position changes nothing.
                switch (position) {
                    case 0:
                        status = "1";
                        params.put("status", status);
                        presenter.loadServiceOrder(RxSPTool.b(getContext(), "myToken"), params, true);
                        break;
                    case 1:
                        status = "2";
                        params.put("status", status);
                        presenter.loadServiceOrder(RxSPTool.b(getContext(), "myToken"), params, true);
                        break;
                    case 2:
                        status = "3";
                        params.put("status", status);
                        presenter.loadServiceOrder(RxSPTool.b(getContext(), "myToken"), params, true);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        rcOrderManage.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are inflated with this activity's context, and attachToRoot is false because the
        // RecyclerView adds each row itself.
        adapter = new MyRecyclerViewAdapter<Service0rder.DataBeanX.DataBean>(getActivity()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(MerchantOrderActivity.this.getActivity()).inflate(R.layout.order_manage_item, parent, false)) {
                    // These are read once per holder from the freshly inflated layout, before any
                    // bind changes them. Each bind then resets the button text and the status text
                    // and colour, so a recycled row whose status value is neither 1 nor 2 does not
                    // keep an earlier row's label or colour.
                    private final CharSequence defaultCancelText = ((TextView) itemView.findViewById(R.id.tv_check_order)).getText();
                    private final CharSequence defaultStatusText = ((TextView) itemView.findViewById(R.id.tv_order_status)).getText();
                    private final ColorStateList defaultStatusColors = ((TextView) itemView.findViewById(R.id.tv_order_status)).getTextColors();

                    @Override
                    public void onBindView(int position) {
                        Service0rder.DataBeanX.DataBean dataBean = getData().get(position);
                        TextView tvOrderName = itemView.findViewById(R.id.tv_order_name);
                        TextView tvOrderTime = itemView.findViewById(R.id.tv_order_time);
                        TextView tvOrderNumber = itemView.findViewById(R.id.tv_order_number);
                        TextView tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
                        TextView tvCancel = itemView.findViewById(R.id.tv_check_order);

                        // Each string resource is a format pattern with one placeholder, filled
                        // with the goods name, the creation time or the order number.
                        tvOrderName.setText(String.format(getString(R.string.order_name), dataBean.getGoods_name()));
                        tvOrderTime.setText(String.format(getString(R.string.order_date), dataBean.getCreated_at()));
                        tvOrderNumber.setText(String.format(getString(R.string.order_number), dataBean.getOrder_sn()));
                        tvCancel.setText(defaultCancelText);
                        tvOrderStatus.setText(defaultStatusText);
                        tvOrderStatus.setTextColor(defaultStatusColors);
                        // Each status tab shows its state from a different field: pay_status for
                        // "1", go_status for "2", order_status otherwise. Values other than 1 and
                        // 2 show the layout's default text and colour.
                        if (status.equals("1")) {
                            // For example, with status "1" a row whose pay_status is 1 gets the
                            // yellow label and 2 the green one; its go_status and order_status are
                            // not read in this tab.
                            switch (dataBean.getPay_status()) {
                                case 1:
                                    tvOrderStatus.setText("已支付");
                                    tvOrderStatus.setTextColor(getResources().getColor(R.color.yellowFFF2CA2C));
                                    // Only paid orders in the first tab change the button text;
                                    // other rows show the layout's default text.
                                    tvCancel.setText("取消");
                                    break;
                                case 2:
                                    tvOrderStatus.setText("未支付");
                                    tvOrderStatus.setTextColor(getResources().getColor(R.color.greenFF77D2B8));
                                    break;
                            }
                        } else if (status.equals("2")) {
                            switch (dataBean.getGo_status()) {
                                case 1:
                                    tvOrderStatus.setText("进行中");
                                    tvOrderStatus.setTextColor(getResources().getColor(R.color.yellowFFF2CA2C));
                                    break;
                                case 2:
                                    tvOrderStatus.setText("待服务");
                                    tvOrderStatus.setTextColor(getResources().getColor(R.color.greenFF77D2B8));
                                    break;
                            }
                        } else {
                            switch (dataBean.getOrder_status()) {
                                case 1:
                                    tvOrderStatus.setText("已完成");
                                    tvOrderStatus.setTextColor(getResources().getColor(R.color.yellowFFF2CA2C));
                                    break;
                                case 2:
                                    tvOrderStatus.setText("未完成");
                                    tvOrderStatus.setTextColor(getResources().getColor(R.color.greenFF77D2B8));
                                    break;
                            }
                        }
                    }
                };
            }
        };
        adapter.setData(orders);
        // Only the tv_check_order child has a listener. The tapped position indexes orders, and
        // that row's order_sn goes to MyOrderDetailActivity together with type 1.
        adapter.setOnChildClickListener(R.id.tv_check_order, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                Intent intent = new Intent(getActivity(), MyOrderDetailActivity.class);
                intent.putExtra("order_sn", orders.get(position).getOrder_sn());
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        rcOrderManage.setAdapter(adapter);
        slOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads with the current params and isRefresh true, so the
                // list is replaced rather than extended.
                presenter.loadServiceOrder(RxSPTool.b(getContext(), "myToken"), params, true);
            }
        });
        // Load-more passes false for isRefresh with the same params, so getService0rder below
        // appends the further page to the rows.
        slOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadServiceOrder(RxSPTool.b(getContext(), "myToken"), params, false);
            }
        });
    }

    @Override
    protected void initData() {
        // Sets the keys that every later request reuses: order_type "2" is put only here, and
        // status takes the field's current value.
        params.put("order_type", "2");
        params.put("status", status);
        presenter.loadServiceOrder(RxSPTool.b(getActivity(), "myToken"), params, true);
    }

    @Override
    public void onComplete() {
        // One callback serves both refresh and load-more requests, so it ends both indicators.
        showComplete();
        slOrder.finishRefresh();
        slOrder.finishLoadMore();
    }

    @Override
    public void onNoMore() {
        super.onNoMore();
        // Shows the footer's no-more-data state, which stops further load-more requests from the
        // footer.
        slOrder.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onEmpty() {
        // The list is hidden while the empty view shows; getService0rder sets it visible again on
        // the next result.
        showEmpty();
        rcOrderManage.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        super.onError();
        // Both the refresh animation and a load-more in progress are ended on error.
        slOrder.finishRefresh();
        slOrder.finishLoadMore();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void getService0rder(BaseResult<Service0rder.DataBeanX> baseResult, boolean isRefresh) {
        // Reverses the GONE set by onEmpty, for a result that follows an empty one.
        rcOrderManage.setVisibility(View.VISIBLE);
        // For example, a refresh that returns 10 orders leaves 10 rows, and a later load-more that
        // returns 10 more leaves 20. notifyDataSetChanged then rebinds every row using the current
        // status.
        if (isRefresh) {
            orders.clear();
        }
        orders.addAll(baseResult.getData().getData());
        adapter.notifyDataSetChanged();
    }

    /**
     * The remaining OrderContract.View callbacks have empty bodies here; this screen shows only
     * getService0rder's result.
     */
    @Override
    public void getUploadImg(UploadImage uploadImage) {

    }

    @Override
    public void totalOrder(BaseResult<TotalOrder.DataBeanX> baseResult, boolean isRefresh) {

    }

    @Override
    public void getMerchandiseOrder(BaseResult<MerchandiseOrder.DataBeanX> baseResult) {

    }

    @Override
    public void onlineOrder(BaseResult<OnlineOrder.DataBeanX> baseResult, boolean isRefresh) {

    }

    @Override
    public void getOrdereValuation(BaseResult<OrdereValuation> baseResult) {

    }

    @Override
    public void reFund(String code) {

    }

    @Override
    public void getCancelNormal(BaseResult<CancelNormal> baseResult) {

    }

    @Override
    public void getCancelService(BaseResult<CancelService> baseResult) {

    }

    @Override
    public void getOnlineOrderDetails(BaseResult<OnlineOrderDetails.DataBean> baseResult) {

    }

    @Override
    public void getServiceOrderDetails(BaseResult<ServiceOrderDetails.DataBean> baseResult) {

    }

    @Override
    public void ProductConfirmation(String code) {

    }

    @Override
    public void serviceConfirmation(String code) {

    }

    @Override
    public void confirmUpOrder(String code) {

    }

    @Override
    public void cancelUpOrder(String code) {

    }

    @Override
    public void confirmBargainOrder(String code) {

    }

    @Override
    public void cancelBargainOrder(String code) {

    }

    @Override
    public void deliveryUpOrder(String code) {

    }

    @Override
    public void deliveryBargainOrder(String code) {

    }

    @Override
    public void bargainOrderList(BaseResult<OnlineOrder.DataBeanX> baseResult, boolean isRefresh) {

    }

    @Override
    public void bargainOrderInfo(BaseResult<BargainOrderDetails> baseResult) {

    }

    @Override
    public void getGeneralOrderDetails(BaseResult<GeneralOrderDetails.DataBean> baseResult) {

    }
}
