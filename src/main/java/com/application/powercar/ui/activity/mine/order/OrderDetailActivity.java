/*
 * Shows the details of one service order. initView reads the order number from the launching
 * intent's "order_sn" extra and asks the injected presenter to load that order's details. When the
 * presenter answers through getServiceOrderDetails, the data is written into five text views and a
 * square image. The activity implements the whole OrderContract.View interface but acts on only
 * two callbacks: the service order details and the cancel-service result, which is shown as a
 * toast. Its view fields are filled by OrderDetailActivity_ViewBinding.
 */
package com.application.powercar.ui.activity.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.contract.OrderContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.OrderPresenter;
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

public class OrderDetailActivity extends MvpActivity implements OrderContract.View {

    @MvpInject
    OrderPresenter presenter;
    /**
     * Assigned by OrderDetailActivity_ViewBinding; the layout from getLayoutId must contain each
     * of these ids, or binding throws.
     */
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_order_data)
    TextView tvOrderData;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_contact_num)
    TextView tvContactNum;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        // If the intent lacks "order_sn", getStringExtra yields null, and that null is passed on
        // to the presenter as the order number.
        Intent intent = getIntent();
        presenter.loadServiceOrderDetails(RxSPTool.b(getContext(), "myToken"), intent.getStringExtra("order_sn"));
    }

    /**
     * Left empty because all loading starts from initView.
     */
    @Override
    protected void initData() {


    }

    // fill data
    private void fillOrderDetails(ServiceOrderDetails.DataBean orderDetailsInfo) {
        // Each line puts one order field into a string resource through String.format, so
        // order_number and the other resources are expected to hold one placeholder for the value.
        tvOrder.setText(String.format(getString(R.string.order_number), orderDetailsInfo.getOrder_sn()));
        tvServiceName.setText(String.format(getString(R.string.service_industy), orderDetailsInfo.getGoods_name()));
        tvOrderData.setText(String.format(getString(R.string.order_data), orderDetailsInfo.getCreated_at()));
        tvDetailAddress.setText(String.format(getString(R.string.detail_address), orderDetailsInfo.getShop_address()));
        tvContactNum.setText(String.format(getString(R.string.contact_number), orderDetailsInfo.getContact_phone()));
        // The image at the URL from getEwm is loaded over HTTP and resized by override to equal
        // width and height before it is set into ivImg.
        ImageLoader.with(getContext())
                .loadWithHttp(orderDetailsInfo.getEwm())
                .override(RxImageTool.b(100.0F), RxImageTool.b(100.0F))
                .into(ivImg);
    }



    // service order
    @Override
    public void getService0rder(BaseResult<Service0rder.DataBeanX> result, boolean isRefresh) {

    }

    /**
     * This callback and the other empty ones below exist only to satisfy OrderContract.View.
     * Results for lists, confirmations, refunds, commodity, bargain, online, upload and valuation
     * requests are ignored by this screen.
     */
    @Override
    public void serviceConfirmation(String msg) {

    }

    /**
     * Shows only the message carried by the result; the displayed order is not reloaded
     * afterwards.
     */
    @Override
    public void getCancelService(BaseResult<CancelService> result) {
        toast(result.getMsg());
    }

    @Override
    public void reFund(String msg) {

    }

    /**
     * The only callback that fills the screen. result.getData() is passed on unchecked, so it must
     * be non-null, or fillOrderDetails throws at its first getter.
     */
    @Override
    public void getServiceOrderDetails(BaseResult<ServiceOrderDetails.DataBean> result) {
        // 订单详情
        fillOrderDetails(result.getData());
    }


    // commodity order
    @Override
    public void getMerchandiseOrder(BaseResult<MerchandiseOrder.DataBeanX> result) {

    }

    @Override
    public void ProductConfirmation(String msg) {

    }

    @Override
    public void getCancelNormal(BaseResult<CancelNormal> result) {

    }

    /**
     * General order details arriving here are dropped; this screen displays service order details
     * only.
     */
    @Override
    public void getGeneralOrderDetails(BaseResult<GeneralOrderDetails.DataBean> result) {

    }

    // bargain order
    @Override
    public void bargainOrderList(BaseResult<OnlineOrder.DataBeanX> result, boolean isRefresh) {

    }

    @Override
    public void bargainOrderInfo(BaseResult<BargainOrderDetails> result) {

    }

    @Override
    public void cancelBargainOrder(String msg) {

    }

    @Override
    public void confirmBargainOrder(String msg) {

    }

    @Override
    public void deliveryBargainOrder(String msg) {

    }

    @Override
    public void cancelUpOrder(String msg) {

    }

    @Override
    public void confirmUpOrder(String msg) {

    }

    @Override
    public void deliveryUpOrder(String msg) {

    }

    @Override
    public void getOnlineOrderDetails(BaseResult<OnlineOrderDetails.DataBean> result) {

    }

    // total order
    @Override
    public void totalOrder(BaseResult<TotalOrder.DataBeanX> result, boolean isRefresh) {

    }

    // online order
    @Override
    public void onlineOrder(BaseResult<OnlineOrder.DataBeanX> result, boolean isRefresh) {

    }

    @Override
    public void getUploadImg(UploadImage result) {

    }

    @Override
    public void getOrdereValuation(BaseResult<OrdereValuation> result) {

    }
}
