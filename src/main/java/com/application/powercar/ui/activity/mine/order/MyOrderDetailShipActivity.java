/*
 * Shows an online order that is waiting to ship and lets the user submit a shipping method and
 * waybill number for it. initView requests the order details by "order_sn" and also stores that
 * number in params. The details callback fills the views. The button handler adds the two typed
 * values to the same map and sends it with presenter.deliveryUpOrder once both fields are
 * non-empty. When the presenter reports back through deliveryUpOrder, the screen closes.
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
import com.hjq.bar.TitleBar;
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

/**
 * 带发货的订单界面 订单详情3
 */
public class MyOrderDetailShipActivity extends MvpActivity implements OrderContract.View {

    @BindView(R.id.titleBar9)
    TitleBar titleBar9;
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
     * Request body for the delivery call, keyed "order_sn", "shipping_method" and "shipping_sn".
     * It lives for the whole screen, so repeated submits overwrite the same three keys rather than
     * adding entries, and "order_sn" must be put in by initView before any submit.
     */
    private Map<String, String> params = new HashMap<>();

    @MvpInject
    OrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail3;
    }

    /**
     * There is no "type" switch here, unlike MyOrderDetailActivity: this screen always loads
     * online-order details and sends no token.
     */
    @Override
    protected void initView() {
        Intent intent = getIntent();
        presenter.loadOnlineOrderDetails(intent.getStringExtra("order_sn"));
        params.put("order_sn", intent.getStringExtra("order_sn"));
    }

    @Override
    protected void initData() {

    }

    /**
     * 线上订单
     */
    private void showOnlineOrderDetails(OnlineOrderDetails.DataBean data) {
        // Shows both the unit price (goods price) and the total (order total), each prefixed with
        // a literal label in front of the formatted money template.
        tvServiceName.setText(String.format(getString(R.string.service_industy), data.getShop_name()));
        tvOrderName.setText(String.format(getString(R.string.service_order_name), data.getGoods_name()));
        tvPrice.setText("单价:" + String.format(getString(R.string.money), data.getGoods_price()));
        tvPrice2.setText("总价:" + String.format(getString(R.string.money), data.getOrder_total()));
        tvOrder.setText(String.format(getString(R.string.order_number), data.getOrder_sn()));
        tvManName.setText(String.format(getString(R.string.man_name), data.getContact_name()));
        tvPhone.setText(String.format(getString(R.string.contact_number), data.getContact_phone()));
        // A null remark shows the fixed text "备注：无" instead of going through the order_beizhu
        // template used otherwise; an empty string still goes through the template.
        if(data.getOrder_remake() == null){
            tvBeizhu.setText("备注：无");
        }else {
            tvBeizhu.setText(String.format(getString(R.string.order_beizhu), data.getOrder_remake()));
        }

        // The quantity is turned into text with String.valueOf before it goes into the peison_num
        // template; the address is passed to peison_address as returned.
        tvNum.setText(String.format(getString(R.string.peison_num), String.valueOf(data.getGoods_number())));
        tvShouhuoDz.setText(String.format(getString(R.string.peison_address), data.getAddress_info()));
        // Needs at least one image URL, because only index 0 of getGoods_img() is read.
        ImageLoader.with(getContext())
                .loadWithHttp(data.getGoods_img().get(0))
                .override(RxImageTool.b(100), RxImageTool.b(100))
                .into(ivImg);
    }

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

    @Override
    public void getOnlineOrderDetails(BaseResult<OnlineOrderDetails.DataBean> v) {
        showOnlineOrderDetails(v.getData());
    }

    /**
     * Called by the presenter for the delivery request. finish closes the screen and does not use
     * the message.
     */
    @Override
    public void deliveryUpOrder(String message) {
        finish();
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

    }

    @Override
    public void ProductConfirmation(String message) {

    }

    /**
     * Shows the server message as a toast; this screen sends no cancel request itself.
     */
    @Override
    public void getCancelService(BaseResult<CancelService> v) {
        toast(v.getMsg());
    }

    @Override
    public void reFund(String message) {

    }

    /**
     * Clicks on the two edit fields are routed here as well but fall through their empty cases;
     * only btn does anything.
     */
    @OnClick({R.id.et_way, R.id.et_waybill, R.id.btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_way:
                break;
            case R.id.et_waybill:
                break;
            case R.id.btn:
                // Both values are put into params before the check, so a rejected submit still
                // replaces earlier ones. The next submit reads the fields again, so the map always
                // holds the latest text when it is sent.
                params.put("shipping_method", etWay.getText().toString());
                params.put("shipping_sn", etWaybill.getText().toString());
                // Only a length of zero counts as missing, so whitespace-only input such as " "
                // passes the check and is sent.
                if (etWay.getText().toString().length() == 0 || etWaybill.getText().toString().length() == 0) {
                    toast("请填写配送方式/运单号");
                } else {
                    presenter.deliveryUpOrder(params);
                }
                break;
        }
    }
}
