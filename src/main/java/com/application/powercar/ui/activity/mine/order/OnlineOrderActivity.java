/*
 * Lists online orders and bargain orders together in one tabbed list with pull-to-refresh.
 * initData puts order_type "2" and the current status into the shared params map and asks the
 * presenter for both kinds. A tab switch or refresh clears the shared orders list and repeats both
 * requests, while load more repeats them without clearing. The presenter answers through
 * onlineOrder and bargainOrderList, which both append to orders, and through onComplete, onNoMore,
 * onEmpty and onError, which stop the refresh layout's indicators or hide the list. The tab's
 * orderStatus decides both how each row shows its status and which page its button opens.
 */
package com.application.powercar.ui.activity.mine.order;

import android.content.Intent;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnlineOrderActivity extends MvpActivity implements OrderContract.View {
    @BindView(R.id.ctl_order_manage)
    CommonTabLayout ctlOrderManage;
    @BindView(R.id.rc_order_manage)
    RecyclerView rcOrderManage;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sl_order)
    SmartRefreshLayout slOrder;

    @MvpInject
    OrderPresenter presenter;
    /**
     * The anonymous adapter built in initView, given orders as its data and used for every row.
     */
    MyRecyclerViewAdapter<OnlineOrder.DataBeanX.DataBean> orderAdapter;
    /**
     * Rows from both sources build up here in arrival order. clearOrders empties it, and the
     * child-click listener reads it by the clicked position.
     */
    List<OnlineOrder.DataBeanX.DataBean> orders = new ArrayList<>();
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Status code of the selected tab, "1", "2" or "3", starting at the first tab's value. Row
     * binding and the click listener both branch on it.
     */
    String orderStatus = "1";
    /**
     * Request parameters shared by every load. initData adds order_type, and tab switches
     * overwrite status, so later refresh and load-more calls reuse the last chosen tab's status.
     */
    private Map<String, String> params = new HashMap<>();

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
        // One tab is added for each string in this array. The listener below handles only
        // positions 0 to 2.
        String[] titles = getResources().getStringArray(R.array.commodity_manage_tab_title3);
        for (String title : titles) {
            tabEntities.add(new TabEnity(title, R.drawable.arrow_right_black));
        }
        ctlOrderManage.setTabData(tabEntities);//获取每个tab数据
        ctlOrderManage.setOnTabSelectListener(new OnTabSelectListener() {//监听tab选择
            @Override
            public void onTabSelect(int position) {
                // Position 0 maps to status "1", 1 to "2" and 2 to "3". Each case stores the code
                // in both orderStatus and params before reloading, so new rows bind with the new
                // tab's rules.
                switch (position) {
                    case 0://待支付
                        orderStatus = "1";
                        params.put("status", orderStatus);
                        // The list is reset before both requests go out, and both results append
                        // to it, so they may arrive in either order.
                        clearOrders();
                        presenter.loadOnlineOrders(params, true);
                        presenter.loadBargainOrders(params, true);
                        break;
                    case 1://待发货
                        orderStatus = "2";
                        params.put("status", orderStatus);
                        clearOrders();
                        presenter.loadOnlineOrders(params, true);
                        presenter.loadBargainOrders(params, true);

                        break;
                    case 2://待收货
                        orderStatus = "3";
                        params.put("status", orderStatus);
                        clearOrders();
                        presenter.loadOnlineOrders(params, true);
                        presenter.loadBargainOrders(params, true);

                        break;
                    // Any further tab changes neither status nor rows, so the list keeps showing
                    // the previous tab's orders.
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        rcOrderManage.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The view holder reads getData() when each row binds, so updates to the data only show
        // after the notifyDataSetChanged calls made elsewhere in this class.
        orderAdapter = new MyRecyclerViewAdapter<OnlineOrder.DataBeanX.DataBean>(getActivity()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                return new ViewHolder(LayoutInflater.from(OnlineOrderActivity.this.getActivity()).inflate(R.layout.order_manage_item, viewGroup, false)) {
                    @Override
                    public void onBindView(int position) {
                        OnlineOrder.DataBeanX.DataBean bean = getData().get(position);
                        TextView tvOrderName = itemView.findViewById(R.id.tv_order_name);
                        TextView tvOrderTime = itemView.findViewById(R.id.tv_order_time);
                        TextView tvOrderNumber = itemView.findViewById(R.id.tv_order_number);
                        TextView tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
                        TextView tvCheckOrder = itemView.findViewById(R.id.tv_check_order);
                        // Only the first goods entry's name is shown, formatted into the
                        // order_name string resource.
                        tvOrderName.setText(String.format(getString(R.string.order_name), bean.getGoods().get(0).getGoods_name()));
                        tvOrderTime.setText(String.format(getString(R.string.order_date), bean.getCreated_at()));
                        tvOrderNumber.setText(String.format(getString(R.string.order_number), bean.getOrder_sn()));
                        // The status column depends on the tab. Status "1" reads pay status, "2"
                        // reads shipping status, and anything else reads order status. In each
                        // case codes 1 and 2 set both text and colour, and any other code leaves
                        // the view's current text and colour untouched.
                        if (orderStatus.equals("1")) {//待支付
                            switch (bean.getPay_status()) {
                                case 1:// 已支付
                                    tvOrderStatus.setText("已支付");
                                    tvOrderStatus.setTextColor(getResources().getColor(R.color.yellowFFF2CA2C));
                                    break;
                                case 2://未支付
                                    tvOrderStatus.setText("未支付");
                                    tvOrderStatus.setTextColor(getResources().getColor(R.color.greenFF77D2B8));
                                    break;
                                default:
                                    break;
                            }
                            tvCheckOrder.setText("查看");
                        } else if (orderStatus.equals("2")) {//待发货
                            switch (bean.getShipping_status()) {
                                case 1://1已发货
                                    tvOrderStatus.setText("已发货");
                                    tvOrderStatus.setTextColor(getResources().getColor(R.color.yellowFFF2CA2C));
                                    tvCheckOrder.setText("查看");
                                    break;
                                case 2://2 待发货
                                    tvOrderStatus.setText("未发货");
                                    tvOrderStatus.setTextColor(getResources().getColor(R.color.greenFF77D2B8));
                                    // The unshipped case sets the button to "发货", and the shipped
                                    // case sets it to "查看".
                                    tvCheckOrder.setText("发货");
                                    break;
                                default:
                                    break;
                            }
                        } else {//待签收
                            // This branch covers status "3" and any other value orderStatus might
                            // hold.
                            switch (bean.getOrder_status()) {
                                case 1://已完成
                                    tvOrderStatus.setText("已完成");
                                    tvOrderStatus.setTextColor(getResources().getColor(R.color.yellowFFF2CA2C));
                                    break;
                                case 2://待收货
                                    tvOrderStatus.setText("待收货");
                                    tvOrderStatus.setTextColor(getResources().getColor(R.color.greenFF77D2B8));
                                    break;
                                default:
                                    break;
                            }
                            tvCheckOrder.setText("查看");
                        }
                    }
                };
            }
        };
        orderAdapter.setData(orders);
        // Only the row's check button reacts to clicks. Each launch below passes the row's
        // order_sn and type 3.
        orderAdapter.setOnChildClickListener(R.id.tv_check_order, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                // Under status "2", shipping status 1 opens the detail page. Shipping status 2
                // opens a shipping page chosen by order_type: "bargain_order" rows go to the
                // bargain shipping page and all others to the general one. Other shipping codes
                // open nothing.
                if (orderStatus.equals("2")) {//待发货
                    switch (orders.get(position).getShipping_status()) {
                        case 1://1已发货
                            Intent intent = new Intent(getActivity(), MyOrderDetail2Activity.class);
                            intent.putExtra("order_sn", orders.get(position).getOrder_sn());
                            intent.putExtra("type", 3);
                            startActivity(intent);
                            break;
                        case 2://2 待发货
                            if (orders.get(position).getOrder_type().equals("bargain_order")) {
                                Intent intent1 = new Intent(getActivity(), MyOrderBargainShipActivity.class);
                                intent1.putExtra("order_sn", orders.get(position).getOrder_sn());
                                intent1.putExtra("type", 3);
                                startActivity(intent1);
                            } else {
                                Intent intent1 = new Intent(getActivity(), MyOrderDetailShipActivity.class);
                                intent1.putExtra("order_sn", orders.get(position).getOrder_sn());
                                intent1.putExtra("type", 3);
                                startActivity(intent1);
                            }

                            break;
                        default:
                            break;
                    }
                } else {
                    // Under the other tabs, every row opens the same detail page whatever its
                    // codes.
                    Intent intent = new Intent(getActivity(), MyOrderDetail2Activity.class);
                    intent.putExtra("order_sn", orders.get(position).getOrder_sn());
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }

            }
        });
        rcOrderManage.setAdapter(orderAdapter);
        slOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads both sources with isRefresh true. The current list is
                // reset before the requests go out.
                clearOrders();
                presenter.loadOnlineOrders(params, true);
                presenter.loadBargainOrders(params, true);
            }

        });
        slOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more passes false, and both results extend the current rows.
                presenter.loadOnlineOrders(params, false);
                presenter.loadBargainOrders(params, false);
            }
        });
    }

    @Override
    protected void initData() {
        // order_type stays "2" for the life of the screen. Only status changes afterwards.
        params.put("order_type", "2");
        params.put("status", orderStatus);
        // No clearOrders is needed here because orders starts empty.
        presenter.loadOnlineOrders(params, true);
        presenter.loadBargainOrders(params, true);
    }

    @Override
    public void onComplete() {
        // Ends both the refresh and the load-more animation, whichever is running, once a request
        // completes.
        showComplete();
        slOrder.finishRefresh();
        slOrder.finishLoadMore();
    }

    @Override
    public void onNoMore() {
        super.onNoMore();
        // Marks the footer as exhausted, so further pulls stop loading. clearOrders undoes this
        // before the next tab switch or refresh.
        slOrder.finishLoadMoreWithNoMoreData();

    }

    @Override
    public void onEmpty() {
        showEmpty();
        // Hides the list. The next onlineOrder or bargainOrderList result makes it visible again.
        rcOrderManage.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        super.onError();
        // Stops both the refresh indicator and a load more in progress.
        slOrder.finishRefresh();
        slOrder.finishLoadMore();
    }

    @Override
    public void onlineOrder(final BaseResult<OnlineOrder.DataBeanX> result, boolean isRefresh) {
        // Visibility is restored here because onEmpty may have hidden the list on an earlier
        // result.
        rcOrderManage.setVisibility(View.VISIBLE);
        // This appends without clearing, because the list is reset before refresh requests go
        // out.
        orders.addAll(result.getData().getData());
        // A full redraw, since appended rows may land after rows from the other source.
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void bargainOrderList(final BaseResult<OnlineOrder.DataBeanX> result, boolean isRefresh) {
        // The same handling as onlineOrder, because bargain results share the OnlineOrder bean
        // shape and the one orders list.
        rcOrderManage.setVisibility(View.VISIBLE);
        // This appends without clearing, because the list is reset before refresh requests go
        // out.
        orders.addAll(result.getData().getData());
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * Runs before each tab-switch and pull-to-refresh reload but not before load more, so only
     * those reloads start from an empty list.
     */
    private void clearOrders() {
        orders.clear();
        orderAdapter.notifyDataSetChanged();
        // A new first page may load more again.
        slOrder.resetNoMoreData();
    }

    /**
     * This screen only requests online and bargain order lists. This and the other remaining
     * contract callbacks therefore have empty bodies.
     */
    @Override
    public void totalOrder(BaseResult<TotalOrder.DataBeanX> result, boolean isRefresh) {
    }

    /**
     * Called through the generated binding's debounced listener. The back icon closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void getService0rder(BaseResult<Service0rder.DataBeanX> result, boolean isRefresh) {

    }

    @Override
    public void getOnlineOrderDetails(BaseResult<OnlineOrderDetails.DataBean> result) {

    }

    @Override
    public void getGeneralOrderDetails(BaseResult<GeneralOrderDetails.DataBean> result) {

    }

    @Override
    public void getMerchandiseOrder(BaseResult<MerchandiseOrder.DataBeanX> result) {

    }

    @Override
    public void getServiceOrderDetails(BaseResult<ServiceOrderDetails.DataBean> result) {

    }

    @Override
    public void getCancelNormal(BaseResult<CancelNormal> result) {

    }

    @Override
    public void getCancelService(BaseResult<CancelService> result) {

    }

    @Override
    public void getOrdereValuation(BaseResult<OrdereValuation> result) {

    }

    @Override
    public void serviceConfirmation(String msg) {

    }

    @Override
    public void reFund(String msg) {

    }

    @Override
    public void ProductConfirmation(String msg) {

    }

    @Override
    public void bargainOrderInfo(BaseResult<BargainOrderDetails> result) {

    }

    @Override
    public void deliveryBargainOrder(String msg) {

    }

    @Override
    public void confirmBargainOrder(String msg) {

    }

    @Override
    public void cancelBargainOrder(String msg) {

    }

    @Override
    public void deliveryUpOrder(String msg) {

    }

    @Override
    public void cancelUpOrder(String msg) {

    }

    @Override
    public void confirmUpOrder(String msg) {

    }

    @Override
    public void getUploadImg(UploadImage result) {

    }
}
