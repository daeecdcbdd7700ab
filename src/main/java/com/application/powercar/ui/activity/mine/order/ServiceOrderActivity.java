/*
 * Lists the user's service orders under three status tabs and lets the user cancel an order, open
 * its details or go to evaluation. The tab chosen, either from the "position" extra on start or by
 * tapping, becomes the "status" entry of one shared request map that also carries "order_type"
 * "1". Each load passes that map, with the value read via RxSPTool.b under "myToken", to the
 * presenter. Results come back through getService0rder, which refills orderList and redraws the
 * adapter, and onEmpty hides the list until the next result. A confirmed cancel triggers
 * getCancelService, which reloads the current tab with the same map.
 */
package com.application.powercar.ui.activity.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.application.powercar.commonp.TabEnity;
import com.application.powercar.contract.OrderContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.OrderPresenter;
import com.application.powercar.ui.dialog.MessageDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.image.ImageLoader;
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
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务订单页面
 */
public class ServiceOrderActivity extends MvpActivity implements OrderContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_income_this_month)
    EditText tvIncomeThisMonth;
    @MvpInject
    OrderPresenter orderPresenter;
    /**
     * Index of the tab to show first, taken from the "position" extra with 0 as default; initData
     * turns it into the status code by adding one.
     */
    int tabPosition;
    @BindView(R.id.ctl_order_manage)
    CommonTabLayout ctlOrderManage;

    /**
     * Tab entries built from the service_order_tab_title string array, one per title, each with
     * the same arrow drawable.
     */
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    @BindView(R.id.rl_serivce_order)
    RecyclerView rlSerivceOrder;
    private MyRecyclerViewAdapter<Service0rder.DataBeanX.DataBean> orderAdapter;
    /**
     * Status code of the selected tab as a string: "1", "2" or "3" for tabs 0, 1 and 2.
     */
    private String currentStatus;
    /**
     * Shared query for every load and reload. Entries are overwritten in place, so "order_type"
     * put once in initData stays for later tab loads while "status" follows the selected tab.
     */
    private Map<String, String> requestParams = new HashMap<>();

    /**
     * Backing list for the rows; getService0rder and getCancelService clear and refill it in place
     * rather than replacing it.
     */
    private List<Service0rder.DataBeanX.DataBean> orderList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tabPosition = getIntent().getIntExtra("position", 0);
        String[] tabTitles = getResources().getStringArray(R.array.service_order_tab_title);
        for (String title : tabTitles) {
            tabEntities.add(new TabEnity(title, R.drawable.arrow_right_black));
        }
        ctlOrderManage.setTabData(tabEntities);
        // The starting tab is selected before the listener below is attached, so the first load
        // comes from initData, not from onTabSelect.
        ctlOrderManage.setCurrentTab(tabPosition);

        ctlOrderManage.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab index maps to status code index + 1, so tab 1 sends status "2"; an index
                // past 2 matches no case and loads nothing.
                switch (position) {
                    case 0:
                        currentStatus = "1";
                        requestParams.put("status", currentStatus);
                        orderPresenter.loadServiceOrder(RxSPTool.b(getContext(), "myToken"), requestParams, true);
                        break;
                    case 1:
                        currentStatus = "2";
                        requestParams.put("status", currentStatus);
                        orderPresenter.loadServiceOrder(RxSPTool.b(getContext(), "myToken"), requestParams, true);
                        break;
                    case 2:
                        currentStatus = "3";
                        requestParams.put("status", currentStatus);
                        orderPresenter.loadServiceOrder(RxSPTool.b(getContext(), "myToken"), requestParams, true);
                        break;
                }
            }

            // Tapping the already selected tab does not reload.
            @Override
            public void onTabReselect(int position) {

            }
        });


    }


    @Override
    protected void initData() {
        // Same mapping as the tab listener: a "position" extra of 2 yields status "3".
        currentStatus = String.valueOf(tabPosition + 1);
        requestParams.put("order_type", "1");
        requestParams.put("status", currentStatus);
        orderPresenter.loadServiceOrder(RxSPTool.b(getContext(), "myToken"), requestParams, true);
        initRecyclerView();
    }

    private void initRecyclerView() {
        rlSerivceOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        orderAdapter = new MyRecyclerViewAdapter<Service0rder.DataBeanX.DataBean>(getContext()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each holder inflates rl_serivce_order_item, and its views are looked up again on
                // every bind.
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_serivce_order_item, parent, false)) {
                    ImageView ivImage;
                    TextView tvContent;
                    TextView tvNum;
                    TextView tvMoney;
                    TextView tvShopName;
                    TextView tvCancel;
                    TextView tvPay;
                    LinearLayout llZf;

                    @Override
                    public void onBindView(int position) {
                        ivImage = (ImageView) itemView.findViewById(R.id.iv_iamge);
                        tvContent = (TextView) itemView.findViewById(R.id.tv_content);
                        tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
                        tvNum = (TextView) itemView.findViewById(R.id.tv_num);
                        tvShopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
                        tvCancel = (TextView) itemView.findViewById(R.id.tv_cancel);
                        tvPay = (TextView) itemView.findViewById(R.id.tv_pay);
                        llZf = (LinearLayout) itemView.findViewById(R.id.ll_zf);
                        Service0rder.DataBeanX.DataBean dataBean = getData().get(position);
                        // Both buttons are made visible first because holders are reused: a row
                        // last bound as completed has its cancel button gone, and without this
                        // reset it would stay hidden.
                        tvPay.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.VISIBLE);
                        // The status name decides the buttons. "已完成" hides cancel and labels the
                        // action "立即评价". "待服务" shows the ll_zf row and labels the action "查看订单".
                        // Any other status hides the action button and keeps cancel.
                        if ("已完成".equals(dataBean.getStatus_name())) {
                            tvCancel.setVisibility(View.GONE);
                            tvPay.setText("立即评价");
                        } else if ("待服务".equals(dataBean.getStatus_name())) {
                            llZf.setVisibility(View.VISIBLE);
                            tvPay.setText("查看订单");
                        } else {
                            tvPay.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.VISIBLE);
                        }

                        // Only the first goods image is shown; an order with none shows no image.
                        ImageLoader.with(itemView.getContext())
                                .loadWithHttp(dataBean.getGoods_img().isEmpty() ? null : dataBean.getGoods_img().get(0))
                                .override(RxImageTool.b(100), RxImageTool.b(100))
                                .into(ivImage);
                        tvContent.setText(dataBean.getGoods_name());
                        // The money string resource is a format pattern filled with the order
                        // total.
                        tvMoney.setText(String.format(getString(R.string.money),dataBean.getOrder_total()));
                        // Each order needs a non-null shops object here.
                        tvShopName.setText(dataBean.getShops().getShop_name());

                    }
                };
            }

        };

        orderAdapter.setData(orderList);

        orderAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

            }
        });

        // The action button dispatches on the row's status name read from orderList. "待服务" opens
        // OrderDetailActivity with the order_sn. Any status other than "待支付" and "待服务" opens
        // OrderEvaluationActivity, whose "shop_id" extra carries the row's id and whose "order_id"
        // extra carries its order_sn, both as strings.
        orderAdapter.setOnChildClickListener(R.id.tv_pay, new BaseRecyclerViewAdapter.OnChildClickListener() {

            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                if ("待支付".equals(orderList.get(position).getStatus_name())){

                }else if ("待服务".equals(orderList.get(position).getStatus_name())){
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("order_sn", orderList.get(position).getOrder_sn());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), OrderEvaluationActivity.class);
                    intent.putExtra("shop_id", String.valueOf(orderList.get(position).getId()));
                    intent.putExtra("order_id", String.valueOf(orderList.get(position).getOrder_sn()));
                    startActivity(intent);
                }
            }
        });

        // Cancel asks for confirmation first. Only onConfirm sends cancelServiceOrder with the
        // token, the row's order_sn and the fixed value 1, and the result arrives in
        // getCancelService.
        orderAdapter.setOnChildClickListener(R.id.tv_cancel, new BaseRecyclerViewAdapter.OnChildClickListener() {

            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                new MessageDialog.Builder(getActivity())
                        .setTitle("温馨提示")
                        .setMessage("你确定要取消订单吗？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel2))
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                orderPresenter.cancelServiceOrder(RxSPTool.b(getContext(), "myToken"), orderList.get(position).getOrder_sn(), 1);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
            }
        });

        rlSerivceOrder.setAdapter(orderAdapter);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order2;
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Hides the list as well as showing the empty state; getService0rder makes the list visible
     * again on the next result.
     */
    @Override
    public void onEmpty() {
        showEmpty();
        rlSerivceOrder.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
        showComplete();
    }

    @Override
    public void getService0rder(BaseResult<Service0rder.DataBeanX> baseResult, boolean b) {
        // Visibility is restored here because onEmpty may have hidden the list after an earlier
        // empty load.
        rlSerivceOrder.setVisibility(View.VISIBLE);
        orderList.clear();
        // Replaces rather than appends: the list is cleared first, so each response shows only
        // that tab's orders. The boolean flag is not read.
        orderList.addAll(baseResult.getData().getData());
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * After a cancel, the current tab's list is reloaded with the same request map. The list is
     * cleared first and the adapter is notified at once, before the reload arrives.
     */
    @Override
    public void getCancelService(BaseResult<CancelService> baseResult) {
        orderList.clear();
        orderAdapter.notifyDataSetChanged();
        orderPresenter.loadServiceOrder(RxSPTool.b(getContext(), "myToken"), requestParams, true);
    }

    /**
     * The OrderContract.View callbacks from here to the end have empty bodies; only the
     * service-order and cancel results above change this screen.
     */
    @Override
    public void totalOrder(BaseResult<TotalOrder.DataBeanX> totalOrderDataBeanXBaseResult, boolean b) {

    }

    @Override
    public void getCancelNormal(BaseResult<CancelNormal> baseResult) {

    }

    @Override
    public void onlineOrder(BaseResult<OnlineOrder.DataBeanX> onlineOrderDataBeanXBaseResult, boolean b) {

    }

    @Override
    public void getGeneralOrderDetails(BaseResult<GeneralOrderDetails.DataBean> dataBeanBaseResult) {

    }

    @Override
    public void getMerchandiseOrder(BaseResult<MerchandiseOrder.DataBeanX> baseResult) {

    }

    @Override
    public void getOnlineOrderDetails(BaseResult<OnlineOrderDetails.DataBean> baseResult) {

    }

    @Override
    public void getOrdereValuation(BaseResult<OrdereValuation> baseResult) {

    }

    @Override
    public void reFund(String s) {

    }

    @Override
    public void ProductConfirmation(String s) {

    }

    @Override
    public void serviceConfirmation(String s) {

    }

    @Override
    public void cancelUpOrder(String s) {

    }

    @Override
    public void confirmUpOrder(String s) {

    }

    @Override
    public void deliveryUpOrder(String s) {

    }

    @Override
    public void getUploadImg(UploadImage uploadImage) {

    }

    @Override
    public void bargainOrderList(BaseResult<OnlineOrder.DataBeanX> dataBeanXBaseResult, boolean b) {

    }

    @Override
    public void bargainOrderInfo(BaseResult<BargainOrderDetails> bargainOrderDetailsBaseResult) {

    }

    @Override
    public void getServiceOrderDetails(BaseResult<ServiceOrderDetails.DataBean> dataBeanBaseResult) {

    }

    @Override
    public void cancelBargainOrder(String s) {

    }

    @Override
    public void confirmBargainOrder(String s) {

    }

    @Override
    public void deliveryBargainOrder(String s) {

    }
}
