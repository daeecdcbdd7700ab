/*
 * Shows the details of one order, picking which presenter request to send from an integer "type"
 * intent extra and filling the same set of views once the matching answer arrives. initView reads
 * the intent and calls the presenter. The presenter answers through one of the OrderContract.View
 * methods. Only the three detail callbacks and getCancelService act: each detail callback hands
 * its payload to a private show method that writes the text, sets whether the address and phone
 * rows are visible, and loads the first goods image. The presenter field is filled through the
 * @MvpInject annotation.
 */
package com.application.powercar.ui.activity.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

public class MyOrderDetailActivity extends MvpActivity implements OrderContract.View {

    /**
     * Each bound view field is assigned in MyOrderDetailActivity_ViewBinding from the id in its
     * annotation, so changing an id here means changing it there and in the layout too.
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
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;


    @MvpInject
    OrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail2;
    }

    /**
     * Routes by the "type" extra. Types 1 and 2 load service-order and general-order details, both
     * passing the value RxSPTool.b returns for "myToken". Type 3 loads online-order details with
     * the order number alone. A missing extra reads as 0, which matches no case, so no request is
     * sent and the views keep their layout contents. Each request is answered through the matching
     * get...Details callback below.
     */
    @Override
    protected void initView() {
        Intent intent = getIntent();
        switch (intent.getIntExtra("type", 0)) {
            case 1:
                // The "order_sn" extra is passed on as read; if the intent lacks it, null goes to
                // the presenter.
                presenter.loadServiceOrderDetails(RxSPTool.b(getContext(), "myToken"),intent.getStringExtra("order_sn"));
                break;
            case 2:
                presenter.loadGeneralOrderDetails(RxSPTool.b(getContext(), "myToken"),intent.getStringExtra("order_sn"));
                break;
            case 3:
                presenter.loadOnlineOrderDetails(intent.getStringExtra("order_sn"));
                break;
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 服务类
     */
    private void showServiceOrderDetails(ServiceOrderDetails.DataBean data) {
        // Service orders make the address and contact phone rows visible first, because the
        // general-order method hides them and each method sets visibility itself. The price shown
        // is the order total. The quantity is fixed at "1" rather than read from the data.
        tvDetailAddress.setVisibility(View.VISIBLE);
        tvContactNum.setVisibility(View.VISIBLE);
        tvOrderStatus.setText(data.getStatus_name());
        tvOrder.setText(String.format(getString(R.string.order_number), data.getOrder_sn()));
        tvPrice.setText(String.format(getString(R.string.money), data.getOrder_total()));
        tvOrder.setText(String.format(getString(R.string.order_number), data.getOrder_sn()));
        tvServiceName.setText(String.format(getString(R.string.service_industy), data.getShop_name()));
        tvContent.setText(data.getGoods_name());
        tvOrderData.setText(String.format(getString(R.string.order_data), data.getCreated_at()));
        tvDetailAddress.setText(String.format(getString(R.string.detail_address), data.getShop_address()));
        tvContactNum.setText(String.format(getString(R.string.contact_number), data.getContact_phone()));
        tvNum.setText(String.format(getString(R.string.order_num), "1"));
        // Only a null remark falls back to the placeholder "无"; an empty string is formatted as it
        // is and shows an empty remark.
        if (data.getOrder_remake() == null) {
            tvBeizhu.setText(String.format(getString(R.string.order_beizhu), "无"));
        } else {
            tvBeizhu.setText(String.format(getString(R.string.order_beizhu), data.getOrder_remake()));
        }
        // Only the first entry of getGoods_img() is read, so the list must hold at least one URL.
        // The image is sized to the value RxImageTool.b returns for 100 on each side before it is
        // set into ivImg.
        ImageLoader.with(getContext())
                .loadWithHttp(data.getGoods_img().get(0))
                .override(RxImageTool.b(100), RxImageTool.b(100))
                .into(ivImg);
    }

    /**
     * 普通类
     */
    private void showGeneralOrderDetails(GeneralOrderDetails.DataBean data) {
        // General orders show the goods price rather than the order total. They set no remark, so
        // tvBeizhu keeps whatever text it already had, and they hide the address and phone rows.
        tvOrderStatus.setText(data.getStatus_name());
        tvOrder.setText(String.format(getString(R.string.order_number), data.getOrder_sn()));
        tvServiceName.setText(String.format(getString(R.string.service_industy), data.getShop_name()));
        tvOrderData.setText(String.format(getString(R.string.order_data), data.getCreated_at()));
        tvPrice.setText(String.format(getString(R.string.money), data.getGoods_price()));
        tvContent.setText(data.getGoods_name());
        tvNum.setText(String.format(getString(R.string.order_num), "1"));
        tvDetailAddress.setVisibility(View.GONE);
        tvContactNum.setVisibility(View.GONE);
        ImageLoader.with(getContext())
                .loadWithHttp(data.getGoods_img().get(0))
                .override(RxImageTool.b(100), RxImageTool.b(100))
                .into(ivImg);
    }

    /**
     * 线上订单
     */
    private void showOnlineOrderDetails(OnlineOrderDetails.DataBean data) {
        // Online orders show the goods price and the real quantity from getGoods_number(), turned
        // into text with String.valueOf before it goes into the order_num template.
        tvDetailAddress.setVisibility(View.VISIBLE);
        tvContactNum.setVisibility(View.VISIBLE);
        tvOrderStatus.setText(data.getStatus_name());
        tvOrder.setText(String.format(getString(R.string.order_number), data.getOrder_sn()));
        tvPrice.setText(String.format(getString(R.string.money), data.getGoods_price()));
        tvOrder.setText(String.format(getString(R.string.order_number), data.getOrder_sn()));
        tvServiceName.setText(String.format(getString(R.string.service_industy), data.getShop_name()));
        tvContent.setText(data.getGoods_name());
        tvOrderData.setText(String.format(getString(R.string.order_data), data.getCreated_at()));
        tvNum.setText(String.format(getString(R.string.order_num), String.valueOf(data.getGoods_number())));
        tvDetailAddress.setVisibility(View.GONE);
        tvContactNum.setVisibility(View.GONE);
        ImageLoader.with(getContext())
                .loadWithHttp(data.getGoods_img().get(0))
                .override(RxImageTool.b(100), RxImageTool.b(100))
                .into(ivImg);
    }

    /**
     * The empty callbacks below are required by OrderContract.View. This screen only triggers the
     * three detail loads, so it leaves them without a body.
     */
    @Override
    public void totalOrder(BaseResult<TotalOrder.DataBeanX> v, boolean b) {

    }

    @Override
    public void getService0rder(BaseResult<Service0rder.DataBeanX> v, boolean b) {

    }

    @Override
    public void getMerchandiseOrder(BaseResult<MerchandiseOrder.DataBeanX> v) {

    }

    @Override
    public void onlineOrder(BaseResult<OnlineOrder.DataBeanX> v, boolean b) {

    }

    /**
     * getData() is passed on without a check, and the show method reads from it at once.
     */
    @Override
    public void getOnlineOrderDetails(BaseResult<OnlineOrderDetails.DataBean> v) {
        showOnlineOrderDetails(v.getData());
    }

    @Override
    public void deliveryUpOrder(String message) {

    }

    @Override
    public void serviceConfirmation(String message) {

    }

    @Override
    public void bargainOrderList(BaseResult<OnlineOrder.DataBeanX> v, boolean b) {

    }

    @Override
    public void getCancelNormal(BaseResult<CancelNormal> v) {

    }

    @Override
    public void cancelUpOrder(String message) {

    }

    @Override
    public void confirmUpOrder(String message) {

    }

    @Override
    public void getOrdereValuation(BaseResult<OrdereValuation> v) {

    }

    @Override
    public void getUploadImg(UploadImage v) {

    }

    @Override
    public void getGeneralOrderDetails(BaseResult<GeneralOrderDetails.DataBean> v) {
        showGeneralOrderDetails(v.getData());
    }

    @Override
    public void deliveryBargainOrder(String message) {

    }

    @Override
    public void confirmBargainOrder(String message) {

    }

    @Override
    public void cancelBargainOrder(String message) {

    }

    @Override
    public void bargainOrderInfo(BaseResult<BargainOrderDetails> v) {

    }

    @Override
    public void getServiceOrderDetails(BaseResult<ServiceOrderDetails.DataBean> v) {
        showServiceOrderDetails(v.getData());
    }

    @Override
    public void ProductConfirmation(String message) {

    }

    @Override
    public void getCancelService(BaseResult<CancelService> v) {
        // Shows the server message from the result as a toast; nothing in this screen sends a
        // cancel request itself.
        toast(v.getMsg());
    }

    @Override
    public void reFund(String message) {

    }
}
