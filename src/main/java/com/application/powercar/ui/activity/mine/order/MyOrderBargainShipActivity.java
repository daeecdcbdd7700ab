/*
 * Shows the details of one bargain order and lets the user send a shipping method and a waybill
 * number for it. initView reads order_sn from the launching intent and asks the presenter for the
 * order. The presenter answers through bargainOrderInfo, which fills the views. The same order_sn
 * is kept in params; the button adds the two shipping fields to it and sends the whole map to the
 * presenter. deliveryBargainOrder then closes the screen. Only three of the OrderContract.View
 * callbacks have a body here; the rest are empty.
 */
package com.application.powercar.ui.activity.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

import java.util.HashMap;
import java.util.Map;

public class MyOrderBargainShipActivity extends MvpActivity implements OrderContract.View {
    @MvpInject
    OrderPresenter presenter;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_man_name)
    TextView tvManName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.et_way)
    EditText etWay;
    @BindView(R.id.tv_waybill)
    TextView tvWaybill;
    @BindView(R.id.et_waybill)
    EditText etWaybill;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_shouhuo_dz)
    TextView tvShouhuoDz;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    /**
     * Shared by initView, which stores order_sn, and the button handler, which adds
     * shipping_method and shipping_sn. Because the map lives as long as the activity, every
     * delivery request carries the order number without reading the intent again.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    protected int getLayoutId() {
        // The generated binding looks up every @BindView id in this layout, and binding throws if
        // any id is missing.
        return R.layout.activity_order_detail4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // If the intent has no order_sn extra, getStringExtra returns null, and that null goes to
        // both the request and params.
        presenter.loadBargainOrderInfo(intent.getStringExtra("order_sn"));
        params.put("order_sn", intent.getStringExtra("order_sn"));
    }

    /**
     * Reached only through bargainOrderInfo. data must not be null, because every line
     * dereferences it. Each label is a string resource used as a format pattern, with one order
     * value as its argument.
     */
    private void showBargainOrderDetails(BargainOrderDetails data) {
        tvServiceName.setText(String.format(getString(R.string.service_industy), data.getShop_name()));
        tvOrderName.setText(String.format(getString(R.string.service_order_name), data.getGoods_name()));
        // The unit price comes from goods_price and the total from order_total. Both are only
        // formatted, never computed here, and each gets a fixed label in front.
        tvPrice.setText("单价:" + String.format(getString(R.string.money), data.getGoods_price()));
        tvPrice2.setText("总价:" + String.format(getString(R.string.money), data.getOrder_total()));
        tvOrder.setText(String.format(getString(R.string.order_number), data.getOrder_sn()));
        tvManName.setText(String.format(getString(R.string.man_name), data.getContact_name()));
        tvPhone.setText(String.format(getString(R.string.contact_number), data.getContact_phone()));
        // A null remark shows a fixed "none" label instead of formatting null into the pattern. An
        // empty string still takes the format path.
        if (data.getOrder_remake() == null)
            tvBeizhu.setText("备注：无");
        else
            tvBeizhu.setText(String.format(getString(R.string.order_beizhu), data.getOrder_remake()));
        // goods_number is converted with String.valueOf, so the format argument is text rather
        // than a number.
        tvNum.setText(String.format(getString(R.string.peison_num), String.valueOf(data.getGoods_number())));
        tvShouhuoDz.setText(String.format(getString(R.string.peison_address), data.getAddress_info()));
        // The goods image is loaded over HTTP into ivImg, with both sizes taken from the same
        // RxImageTool call with 100.0f, so the result is square.
        ImageLoader.with(getContext())
                .loadWithHttp(data.getGoods_img())
                .override(RxImageTool.b(100.0f), RxImageTool.b(100.0f))
                .into(ivImg);
    }


    @Override
    public void getUploadImg(UploadImage data) {

    }

    @Override
    public void getGeneralOrderDetails(BaseResult<GeneralOrderDetails.DataBean> data) {

    }

    @Override
    public void getCancelNormal(BaseResult<CancelNormal> data) {

    }

    @Override
    public void getCancelService(BaseResult<CancelService> data) {
        // Shows the server's message whatever the outcome of the cancel request.
        toast(data.getMsg());
    }

    @Override
    public void totalOrder(BaseResult<TotalOrder.DataBeanX> data, boolean flag) {

    }

    @Override
    public void onlineOrder(BaseResult<OnlineOrder.DataBeanX> data, boolean flag) {

    }

    @Override
    public void bargainOrderList(BaseResult<OnlineOrder.DataBeanX> data, boolean flag) {

    }

    @Override
    public void getMerchandiseOrder(BaseResult<MerchandiseOrder.DataBeanX> data) {

    }

    @Override
    public void getService0rder(BaseResult<Service0rder.DataBeanX> data, boolean flag) {

    }

    @Override
    public void getServiceOrderDetails(BaseResult<ServiceOrderDetails.DataBean> data) {

    }

    @Override
    public void getOnlineOrderDetails(BaseResult<OnlineOrderDetails.DataBean> data) {

    }

    @Override
    public void bargainOrderInfo(BaseResult<BargainOrderDetails> data) {
        // Unwraps the payload from BaseResult before display; a null payload would fail inside
        // showBargainOrderDetails.
        showBargainOrderDetails(data.getData());
    }

    @Override
    public void getOrdereValuation(BaseResult<OrdereValuation> data) {

    }

    @Override
    public void cancelUpOrder(String data) {

    }

    @Override
    public void serviceConfirmation(String data) {

    }

    @Override
    public void ProductConfirmation(String data) {

    }

    @Override
    public void deliveryUpOrder(String data) {

    }

    @Override
    public void deliveryBargainOrder(String data) {
        // Closes the screen as soon as the presenter reports the delivery call; data is not
        // inspected.
        finish();
    }

    @Override
    public void confirmUpOrder(String data) {

    }

    @Override
    public void cancelBargainOrder(String data) {

    }

    @Override
    public void confirmBargainOrder(String data) {

    }

    @Override
    public void reFund(String data) {

    }

    /**
     * Bound to three ids, but only btn has a case. Clicks on the two input fields reach the switch
     * and do nothing.
     */
    @OnClick({R.id.btn, R.id.et_way, R.id.et_waybill})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                //直接输文字
                params.put("shipping_method", etWay.getText().toString());
                params.put("shipping_sn", etWaybill.getText().toString());
                // Both fields must be non-empty, and text is not trimmed, so a single space counts
                // as filled. Example: way "EMS" with an empty waybill shows the toast and sends no
                // request.
                if (etWay.getText().toString().length()!=0&&etWaybill.getText().toString().length()!=0)
                    presenter.deliveryBargainOrder2(params);
                else
                    toast("请填写配送方式/运单号");
                break;
        }
    }

}
