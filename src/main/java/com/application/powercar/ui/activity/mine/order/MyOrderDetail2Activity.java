/*
 * Shows the details of one order. initView reads an order type and order number from the launching
 * Intent and asks the injected OrderPresenter for the matching details. The presenter answers
 * through the OrderContract.View callbacks. Three of them, for general, online and bargain orders,
 * unwrap the payload and pass it to a fill method. Each fill method writes order number, status,
 * payment, shipping, goods, contact, remark and price text into the @BindView fields, using format
 * strings from resources.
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
import com.vondear.rxtool.RxSPTool;

import java.math.BigDecimal;

public class MyOrderDetail2Activity extends MvpActivity implements OrderContract.View {
    @MvpInject
    OrderPresenter orderPresenter;
    @BindView(R.id.titleBar10)
    TitleBar titleBar10;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_order_data)
    TextView tvOrderData;
    @BindView(R.id.tv_peson_status)
    TextView tvPesonStatus;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * tvPrice always gets the unit price. The online and bargain fill methods put the
     * quantity-scaled total into tvPrice2, tvPrice3 and tvPrice5, but fillGeneralOrder puts the
     * unit price there too.
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.tv_price4)
    TextView tvPrice4;
    @BindView(R.id.tv_price5)
    TextView tvPrice5;

    @Override
    public void getUploadImg(UploadImage uploadImage) {

    }

    @Override
    public void totalOrder(BaseResult<TotalOrder.DataBeanX> baseResult, boolean flag) {

    }

    @Override
    public void onlineOrder(BaseResult<OnlineOrder.DataBeanX> baseResult, boolean flag) {

    }

    @Override
    public void getService0rder(BaseResult<Service0rder.DataBeanX> baseResult, boolean flag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getMerchandiseOrder(BaseResult<MerchandiseOrder.DataBeanX> baseResult) {

    }

    @Override
    public void getServiceOrderDetails(BaseResult<ServiceOrderDetails.DataBean> baseResult) {

    }

    /**
     * Answer to the type 2 request in initView: unwraps the payload and renders it. The payload
     * must be non-null, because fillGeneralOrder reads from it at once.
     */
    @Override
    public void getGeneralOrderDetails(BaseResult<GeneralOrderDetails.DataBean> baseResult) {
        GeneralOrderDetails.DataBean data = baseResult.getData();
        fillGeneralOrder(data);
    }

    /**
     * Answer to the type 3 request; it renders the payload through fillOnlineOrder, which scales
     * the totals by the goods number.
     */
    @Override
    public void getOnlineOrderDetails(BaseResult<OnlineOrderDetails.DataBean> baseResult) {
        OnlineOrderDetails.DataBean data = baseResult.getData();
        fillOnlineOrder(data);
    }

    @Override
    public void getOrdereValuation(BaseResult<OrdereValuation> baseResult) {

    }

    @Override
    public void getCancelNormal(BaseResult<CancelNormal> baseResult) {

    }

    @Override
    public void getCancelService(BaseResult<CancelService> baseResult) {

    }

    @Override
    public void reFund(String message) {

    }

    @Override
    public void serviceConfirmation(String message) {

    }

    @Override
    public void ProductConfirmation(String message) {

    }

    @Override
    public void bargainOrderList(BaseResult<OnlineOrder.DataBeanX> baseResult, boolean flag) {

    }

    /**
     * Answer to the type 4 request; the bargain payload is the data object itself, not a nested
     * DataBean.
     */
    @Override
    public void bargainOrderInfo(BaseResult<BargainOrderDetails> baseResult) {
        BargainOrderDetails bargainOrderDetails = baseResult.getData();
        fillBargainOrder(bargainOrderDetails);
    }

    @Override
    public void cancelBargainOrder(String message) {

    }

    @Override
    public void deliveryBargainOrder(String message) {

    }

    @Override
    public void confirmBargainOrder(String message) {

    }

    @Override
    public void cancelUpOrder(String message) {

    }

    @Override
    public void deliveryUpOrder(String message) {

    }

    @Override
    public void confirmUpOrder(String message) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_detail2;
    }

    /**
     * Starts the one details load for this screen. The result arrives later in a callback, so the
     * views stay unfilled until the presenter answers.
     */
    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing "type" extra gives 0, which matches no case, so no request is sent.
        int type = intent.getIntExtra("type", 0);
        String order_sn = intent.getStringExtra("order_sn");
        // the order type passed by the caller selects which details request is made
        switch (type) {
            // Types 1 and 2 send the stored "myToken" value along with the order number; types 3
            // and 4 send only the order number.
            case 1:
                orderPresenter.loadServiceOrderDetails(RxSPTool.b(getContext(), "myToken"), order_sn);
                break;
            case 2:
                orderPresenter.loadGeneralOrderDetails(RxSPTool.b(getContext(), "myToken"), order_sn);
                break;
            case 3:
                orderPresenter.loadOnlineOrderDetails(order_sn);
                break;
            case 4:
                orderPresenter.loadBargainOrderInfo(order_sn);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Renders a general order as a single item: the quantity is the fixed text "1", and every
     * price line shows the unscaled goods price.
     */
    private void fillGeneralOrder(GeneralOrderDetails.DataBean data){
        tvOrder.setText(String.format(getString(R.string.order_number), data.getOrder_sn()));

        tvOrderStatus.setText(String.format(getString(R.string.order_stauts), data.getStatus_name()));
        // Only pay status 1 gives the paid label 已付款; 0 or any other code gives 未付款.
        if (data.getPay_status()==1){
            tvPayStatus.setText(String.format(getString(R.string.pay_stauts), "已付款"));
        }else{
            tvPayStatus.setText(String.format(getString(R.string.pay_stauts), "未付款"));
        }
        tvOrderData.setText(String.format(getString(R.string.pay_date), data.getCreated_at()));
        // The courier and tracking lines show only when shipping status is 1. Otherwise they are
        // set to GONE so they take no space, and their text is left as it was.
        if (data.getShipping_status()==1){
            tvPesonStatus.setText(String.format(getString(R.string.peison_status), "已发货"));
            tvCourierCompany.setText(String.format(getString(R.string.courier_company),data.getShipping_method()));
            tvTrackingNumber.setText(String.format(getString(R.string.tracking_number),data.getShipping_sn()));
            tvCourierCompany.setVisibility(View.VISIBLE);
            tvTrackingNumber.setVisibility(View.VISIBLE);
        }else{
            tvPesonStatus.setText(String.format(getString(R.string.peison_status), "未发货"));
            tvCourierCompany.setVisibility(View.GONE);
            tvTrackingNumber.setVisibility(View.GONE);
        }

        tvContent.setText(data.getGoods_name());
        tvPrice.setText(String.format(getString(R.string.money), data.getGoods_price()));
        tvNum.setText(String.format(getString(R.string.peison_num), "1"));
        tvPrice2.setText(String.format(getString(R.string.money), data.getGoods_price()));
        tvMan.setText(String.format(getString(R.string.pay_man), data.getContact_name()));
        tvPhone.setText(String.format(getString(R.string.pay_phone), data.getContact_phone()));
        tvDetailAddress.setText(String.format(getString(R.string.shouhuo_address), data.getAddress_info()));
        // Only null gives the 无 placeholder; an empty remark string is not null, so it is shown as
        // an empty remark.
        if (data.getOrder_remake()==null){
            tvBeizhu.setText(String.format(getString(R.string.order_beizhu), "无"));
        }else {
            tvBeizhu.setText(String.format(getString(R.string.order_beizhu), data.getOrder_remake()));
        }
        tvPrice3.setText(String.format(getString(R.string.money), data.getGoods_price()));
        tvPrice5.setText(String.format(getString(R.string.money), data.getGoods_price()));
        // Loads the first entry of the goods image list over HTTP into ivImg at a fixed override
        // size, so the list needs at least one entry.
        ImageLoader.with(getContext())
                .loadWithHttp(data.getGoods_img().get(0))
                .override(RxImageTool.b(100f), RxImageTool.b(100f))
                .into(ivImg);
    }

    /**
     * Same field layout as fillGeneralOrder, but the quantity comes from goods_number and the
     * totals are the unit price times that number.
     */
    private void fillOnlineOrder(OnlineOrderDetails.DataBean data){
        tvOrder.setText(String.format(getString(R.string.order_number), data.getOrder_sn()));

        tvOrderStatus.setText(String.format(getString(R.string.order_stauts), data.getStatus_name()));
        if (data.getPay_status()==1){
            tvPayStatus.setText(String.format(getString(R.string.pay_stauts), "已付款"));
        }else{
            tvPayStatus.setText(String.format(getString(R.string.pay_stauts), "未付款"));
        }
        tvOrderData.setText(String.format(getString(R.string.pay_date), data.getCreated_at()));
        if (data.getShipping_status()==1){
            tvPesonStatus.setText(String.format(getString(R.string.peison_status), "已发货"));
            tvCourierCompany.setText(String.format(getString(R.string.courier_company),data.getShipping_method()));
            tvTrackingNumber.setText(String.format(getString(R.string.tracking_number),data.getShipping_sn()));
            tvCourierCompany.setVisibility(View.VISIBLE);
            tvTrackingNumber.setVisibility(View.VISIBLE);
        }else{
            tvPesonStatus.setText(String.format(getString(R.string.peison_status), "未发货"));
            tvCourierCompany.setVisibility(View.GONE);
            tvTrackingNumber.setVisibility(View.GONE);
        }

        tvContent.setText(data.getGoods_name());
        // The total is worked out in BigDecimal. For price 0.1 and number 3 this gives "0.3",
        // where double multiplication gives 0.30000000000000004. Going through String.valueOf(d1)
        // keeps the short decimal form rather than the double's exact binary value.
        Double d1=Double.valueOf(data.getGoods_price());
        // toPlainString avoids exponent text. For a price of 10000000, String.valueOf gives
        // "1.0E7", yet the shown total is "10000000".
        String valueOf = new BigDecimal(String.valueOf(d1)).multiply(BigDecimal.valueOf(data.getGoods_number())).toPlainString();
        tvPrice.setText(String.format(getString(R.string.money), data.getGoods_price()));
        tvNum.setText(String.format(getString(R.string.peison_num), String.valueOf(data.getGoods_number())));
        tvPrice2.setText(String.format(getString(R.string.money), valueOf));
        tvMan.setText(String.format(getString(R.string.pay_man), data.getContact_name()));
        tvPhone.setText(String.format(getString(R.string.pay_phone), data.getContact_phone()));
        tvDetailAddress.setText(String.format(getString(R.string.shouhuo_address), data.getAddress_info()));
        if (data.getOrder_remake()==null){
            tvBeizhu.setText(String.format(getString(R.string.order_beizhu), "无"));
        }else {
            tvBeizhu.setText(String.format(getString(R.string.order_beizhu), data.getOrder_remake()));
        }
        // tvPrice3 and tvPrice5 both show the same computed total, so a one-line order shows it
        // three times with tvPrice2.
        tvPrice3.setText(String.format(getString(R.string.money), valueOf));
        tvPrice5.setText(String.format(getString(R.string.money), valueOf));
        ImageLoader.with(getContext())
                .loadWithHttp(data.getGoods_img().get(0))
                .override(RxImageTool.b(100f), RxImageTool.b(100f))
                .into(ivImg);
    }

    /**
     * Same steps as fillOnlineOrder, including the BigDecimal total. The difference is that the
     * goods image is passed straight to the loader as one value, not as the first element of a
     * list.
     */
    private void fillBargainOrder(BargainOrderDetails data){
        tvOrder.setText(String.format(getString(R.string.order_number), data.getOrder_sn()));

        tvOrderStatus.setText(String.format(getString(R.string.order_stauts), data.getStatus_name()));
        if (data.getPay_status()==1){
            tvPayStatus.setText(String.format(getString(R.string.pay_stauts), "已付款"));
        }else{
            tvPayStatus.setText(String.format(getString(R.string.pay_stauts), "未付款"));
        }
        tvOrderData.setText(String.format(getString(R.string.pay_date), data.getCreated_at()));
        if (data.getShipping_status()==1){
            tvPesonStatus.setText(String.format(getString(R.string.peison_status), "已发货"));
            tvCourierCompany.setText(String.format(getString(R.string.courier_company),data.getShipping_method()));
            tvTrackingNumber.setText(String.format(getString(R.string.tracking_number),data.getShipping_sn()));
            tvCourierCompany.setVisibility(View.VISIBLE);
            tvTrackingNumber.setVisibility(View.VISIBLE);
        }else{
            tvPesonStatus.setText(String.format(getString(R.string.peison_status), "未发货"));
            tvCourierCompany.setVisibility(View.GONE);
            tvTrackingNumber.setVisibility(View.GONE);
        }
        tvContent.setText(data.getGoods_name());
        Double d1=Double.valueOf(data.getGoods_price());
        // Same BigDecimal route as in fillOnlineOrder: with price 2.5 and number 4 the text is
        // "10.0", because the scale of "2.5" carries into the product.
        String valueOf = new BigDecimal(String.valueOf(d1)).multiply(BigDecimal.valueOf(data.getGoods_number())).toPlainString();
        tvPrice.setText(String.format(getString(R.string.money), data.getGoods_price()));
        tvNum.setText(String.format(getString(R.string.peison_num), String.valueOf(data.getGoods_number())));
        tvPrice2.setText(String.format(getString(R.string.money), valueOf));
        tvMan.setText(String.format(getString(R.string.pay_man), data.getContact_name()));
        tvPhone.setText(String.format(getString(R.string.pay_phone), data.getContact_phone()));
        tvDetailAddress.setText(String.format(getString(R.string.shouhuo_address), data.getAddress_info()));
        if (data.getOrder_remake()==null){
            tvBeizhu.setText(String.format(getString(R.string.order_beizhu), "无"));
        }else {
            tvBeizhu.setText(String.format(getString(R.string.order_beizhu), data.getOrder_remake()));
        }
        tvPrice3.setText(String.format(getString(R.string.money), valueOf));
        tvPrice5.setText(String.format(getString(R.string.money), valueOf));
        ImageLoader.with(getContext())
                .loadWithHttp(data.getGoods_img())
                .override(RxImageTool.b(100f), RxImageTool.b(100f))
                .into(ivImg);
    }


    /**
     * Remark, courier and tracking views. They are declared after the fill methods but bound and
     * cleared the same way as the fields above.
     */
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_courier_company)
    TextView tvCourierCompany;
    @BindView(R.id.tv_tracking_number)
    TextView tvTrackingNumber;
}
