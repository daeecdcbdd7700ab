/*
 * Shows a list of service orders under a three-tab strip, loading each tab's orders through the
 * injected OrderPresenter and rendering them in a RecyclerView. initView builds the tabs, the
 * adapter and the row click handler. initData sends the first request, and each tab selection
 * sends another with a new "status" value. Results come back through the OrderContract.View
 * callbacks: getService0rder replaces the shared orders list and refreshes the adapter, and
 * onEmpty hides the list. The status field is shared by the request parameters and row binding, so
 * rows are drawn according to the most recently selected tab.
 */
package com.application.powercar.ui.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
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
import com.application.powercar.commonp.TabEnity;
import com.application.powercar.contract.OrderContract;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.mvp.MvpLazyFragment;
import com.application.powercar.presenter.OrderPresenter;
import com.application.powercar.ui.activity.mine.order.MyOrderDetailActivity;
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
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc : 服务订单
 */
public final class ServiceOrderFragment extends MvpLazyFragment implements OrderContract.View {

    /**
     * Returns a new fragment with the given bundle attached as its arguments.
     */
    public static ServiceOrderFragment newInstance(Bundle bundle) {
        ServiceOrderFragment fragment = new ServiceOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.ctl_order_manage)
    CommonTabLayout ctlOrderManage;
    @BindView(R.id.rc_order_manage)
    RecyclerView rcOrderManage;

    /**
     * Rows behind the list; getService0rder replaces them in place, and the row click handler
     * reads them by position.
     */
    List<Service0rder.DataBeanX.DataBean> orders=new ArrayList<>();
    MyRecyclerViewAdapter<Service0rder.DataBeanX.DataBean> adapter;

    /**
     * Tab数据
     */
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Current tab's status code, "1", "2" or "3". It starts at "1" to match the first tab, and
     * onBindView reads it to choose which order field to show.
     */
    String status="1";

    /**
     * Request parameters reused for every load. initData sets "order_type" to "2" once, and tab
     * selections overwrite only "status", so order_type stays in every later request.
     */
    private Map<String, String> params = new HashMap<>();

    @MvpInject
    OrderPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manage;
    }

    @Override
    protected void initView() {


        // One tab per entry in the string array, each with the same icon; tab positions follow the
        // array order.
        String[] mTitles = getResources().getStringArray(R.array.commodity_manage_tab_title2);
        for (String title : mTitles) {
            tabEntities.add(new TabEnity(title, R.drawable.arrow_right_black));
        }
        ctlOrderManage.setTabData(tabEntities);
        ctlOrderManage.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Positions 0, 1 and 2 map to status "1", "2" and "3". For example, selecting
                // position 1 stores "2", so params becomes {order_type=2, status=2} before the
                // reload. Any other position changes nothing and sends no request.
                switch (position) {
                    case 0:
                        status = "1";
                        params.put("status", status);
                        // The first argument is RxSPTool.b read with the "myToken" key, the same
                        // value initData passes. The final true is passed as the presenter's flag
                        // on every load.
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

            // Reselecting the current tab does nothing, so it does not reload.
            @Override
            public void onTabReselect(int position) {

            }
        });

        rcOrderManage.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyRecyclerViewAdapter<Service0rder.DataBeanX.DataBean>(getActivity()) {


            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(ServiceOrderFragment.this.getActivity()).inflate(R.layout.order_manage_item, parent, false)) {
                    // Captures the layout's original label, status text and colours once per
                    // holder, at inflation, so onBindView can restore them. Holders are recycled,
                    // so without this a holder that once showed a paid order would keep "取消" and
                    // the yellow colour when rebound to another order.
                    private final CharSequence defaultCheckLabel = ((TextView) itemView.findViewById(R.id.tv_check_order)).getText();
                    private final CharSequence defaultStatusText = ((TextView) itemView.findViewById(R.id.tv_order_status)).getText();
                    private final ColorStateList defaultStatusColors = ((TextView) itemView.findViewById(R.id.tv_order_status)).getTextColors();

                    @Override
                    public void onBindView(int position) {
                        // Reads the order at this position from the adapter's own data.
                        Service0rder.DataBeanX.DataBean order = getData().get(position);

                        TextView tvOrderName = itemView.findViewById(R.id.tv_order_name);
                        TextView tvOrderTime = itemView.findViewById(R.id.tv_order_time);
                        TextView tvOrderNumber = itemView.findViewById(R.id.tv_order_number);
                        TextView tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
                        TextView tvCheckOrder = itemView.findViewById(R.id.tv_check_order);
                        // Restores the defaults before filling in, so a switch with no matching
                        // case leaves the defaults rather than a previous row's values.
                        tvCheckOrder.setText(defaultCheckLabel);
                        tvOrderStatus.setText(defaultStatusText);
                        tvOrderStatus.setTextColor(defaultStatusColors);


                        // Each format string from resources receives one field of the order: goods
                        // name, creation time and order number.
                        tvOrderName.setText(String.format(getString(R.string.order_name), order.getGoods_name()));
                        tvOrderTime.setText(String.format(getString(R.string.order_date), order.getCreated_at()));
                        tvOrderNumber.setText(String.format(getString(R.string.order_number), order.getOrder_sn()));

                        // Each tab shows a different field: pay status for "1", go status for "2",
                        // order status otherwise. Values other than 1 or 2 show the layout's
                        // default text and colour.
                        if (status.equals("1")) {

                            // Pay status 1 or 2 chooses the text and colour. As in the other two
                            // branches, 1 is shown in yellow and 2 in green.
                            switch (order.getPay_status()) {

                                case 1:
                                    tvOrderStatus.setText("已支付");
                                    tvOrderStatus.setTextColor(getResources().getColor(R.color.yellowFFF2CA2C));
                                    // Only paid orders on the first tab relabel the action button;
                                    // every other row gets the layout's original label on rebind.
                                    tvCheckOrder.setText("取消");
                                    break;
                                case 2:
                                    tvOrderStatus.setText("未支付");
                                    tvOrderStatus.setTextColor(getResources().getColor(R.color.greenFF77D2B8));
                                    break;

                            }

                        } else if (status.equals("2")) {

                            switch (order.getGo_status()) {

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
                            switch (order.getOrder_status()) {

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
        // Only taps on the tv_check_order child open the details screen; the handler passes the
        // tapped row's order_sn and a fixed type of 1 to MyOrderDetailActivity.
        adapter.setOnChildClickListener(R.id.tv_check_order, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {

                Intent intent = new Intent(getActivity(), MyOrderDetailActivity.class);
                // Indexes the fragment's orders list with the adapter position, so it depends on
                // that list and the adapter's data being in the same order.
                intent.putExtra("order_sn", orders.get(position).getOrder_sn());
                intent.putExtra("type", 1);
                startActivity(intent);

            }
        });
        rcOrderManage.setAdapter(adapter);


    }

    @Override
    protected void initData() {

        // Set once here; tab selections keep this value and change only "status".
        params.put("order_type", "2");
        params.put("status", status);
        // First load, for the default tab with status "1". It uses the attached activity as the
        // context, where tab selections use getContext.
        presenter.loadServiceOrder(RxSPTool.b(getAttachActivity(), "myToken"), params, true);


    }

    /**
     * Returns the opposite of the base class's setting.
     */
    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onError() {


    }

    /**
     * Hides the list as well as showing the empty state; getService0rder makes the list visible
     * again on the next result.
     */
    @Override
    public void onEmpty() {
        showEmpty();
        rcOrderManage.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
        showComplete();
    }

    @Override
    public void bargainOrderList(BaseResult<OnlineOrder.DataBeanX> onlineOrder, boolean isflag) {

    }

    @Override
    public void deliveryBargainOrder(String string) {

    }

    @Override
    public void deliveryUpOrder(String string) {

    }

    @Override
    public void confirmBargainOrder(String string) {

    }

    @Override
    public void confirmUpOrder(String string) {

    }

    @Override
    public void cancelBargainOrder(String string) {

    }

    @Override
    public void cancelUpOrder(String string) {

    }

    @Override
    public void bargainOrderInfo(BaseResult<BargainOrderDetails> bargainOrderDetailsBaseResult) {

    }

    @Override
    public void getGeneralOrderDetails(BaseResult<GeneralOrderDetails.DataBean> merchandiseOrderDetailsBaseResult) {

    }

    @Override
    public void getServiceOrderDetails(BaseResult<ServiceOrderDetails.DataBean> serviceOrderDetailsBaseResult) {

    }

    @Override
    public void getOnlineOrderDetails(BaseResult<OnlineOrderDetails.DataBean> onlineOrderDetailsBaseResult) {

    }

    @Override
    public void onlineOrder(BaseResult<OnlineOrder.DataBeanX> onlineOrderBaseResult, boolean flag) {

    }

    @Override
    public void getMerchandiseOrder(BaseResult<MerchandiseOrder.DataBeanX> merchandiseOrderBaseResult) {

    }

    @Override
    public void totalOrder(BaseResult<TotalOrder.DataBeanX> totalOrderBaseResult, boolean flag) {

    }

    /**
     * Receives a loaded set of service orders; the flag argument is not read here.
     */
    @Override
    public void getService0rder(BaseResult<Service0rder.DataBeanX> service0rderBaseResult, boolean flag) {

        // Reverses the GONE set by onEmpty, since a later tab may have results after an earlier
        // one was empty.
        rcOrderManage.setVisibility(View.VISIBLE);

        // Clearing first means each result replaces the previous tab's rows rather than adding to
        // them.
        orders.clear();

        // service0rderBaseResult.getData().getData() is the inner list of orders inside the
        // result's data wrapper.
        orders.addAll(service0rderBaseResult.getData().getData());

        // Redraws every row, which also rebinds each one against the current status.
        adapter.notifyDataSetChanged();


    }

    @Override
    public void serviceConfirmation(String string) {

    }

    @Override
    public void ProductConfirmation(String string) {

    }

    @Override
    public void reFund(String string) {

    }

    @Override
    public void getCancelNormal(BaseResult<CancelNormal> string) {

    }

    @Override
    public void getCancelService(BaseResult<CancelService> string) {

    }

    @Override
    public void getOrdereValuation(BaseResult<OrdereValuation> string) {

    }

    @Override
    public void getUploadImg(UploadImage uploadImage) {

    }

}
