/*
 * Confirms a service purchase before payment. initData requests the product's details with the
 * "id" extra and the stored "city_longitude" and "city_latitude" values, and getProductDetails
 * fills the screen and keeps the price. The settlement button requires a name and a phone, then
 * submits the order with the same id, the user's ID and the remark. The presenter answers through
 * getAppId, which opens OrderPayActivity with the app id and the kept price and closes this
 * screen. The remark can be filled from RemarkDetailsActivity, whose result returns under request
 * code 887.
 */
package com.application.powercar.ui.activity.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.contract.ProductContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.ProductPresenter;
import com.application.powercar.ui.activity.oldcar.RemarkDetailsActivity;
import com.bumptech.glide.Glide;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.OnLineCommodity;
import com.briravan.network.bean.ProductDetails;
import com.briravan.network.bean.ProductList;
import com.briravan.network.bean.SpecialCommodity;
import com.briravan.network.bean.VipGoodsDetail;
import com.briravan.network.bean.VipList;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.RxSPTool;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务订单确认页面
 */
public class ServiceOrderComfirmActivity extends MvpActivity implements ProductContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cardView3)
    CardView cardView3;
    @BindView(R.id.iv_iamge)
    ImageView ivIamge;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.view25)
    View view25;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.imageView21)
    ImageView imageView21;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_zouqi)
    TextView tvZouqi;
    @BindView(R.id.imageView20)
    ImageView imageView20;
    @BindView(R.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R.id.imageView22)
    ImageView imageView22;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.btn_settlement)
    Button btnSettlement;
    @BindView(R.id.sp_title)
    TextView spTitle;
    @MvpInject
    ProductPresenter presenter;
    @BindView(R.id.et_order_name)
    EditText etOrderName;
    @BindView(R.id.et_order_phone)
    EditText etOrderPhone;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Holds the launching intent; it is set in initData and set again on settlement before the
     * "id" extra is read.
     */
    private Intent intent;
    private Map<String, String> requestParams = new HashMap<>();
    /**
     * Product price as returned by getProductDetails. It is null until that response arrives and
     * is passed unchanged to the payment screen.
     */
    private String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows the car name. If the first two characters of the brand and the series match, only the
     * series is shown; otherwise brand and series are joined. For example, brand "AB" with series
     * "ABC" gives "ABC", and brand "XY" with series "ABC" gives "XYABC". A name shorter than two
     * characters never counts as a match.
     */
    @Override
    protected void initView() {
        // Both names come from the stored user's car and must be non-null for regionMatches.
        String brand = MyApplication.getUserInfo().getUserCarBean().getBrand_name();
        String series = MyApplication.getUserInfo().getUserCarBean().getSeries_name();
        tvCarName.setText(brand.regionMatches(0, series, 0, 2) ?
                MyApplication.getUserInfo().getUserCarBean().getSeries_name() :
                MyApplication.getUserInfo().getUserCarBean().getBrand_name() + MyApplication.getUserInfo().getUserCarBean().getSeries_name());

    }

    @Override
    protected void initData() {
        intent = getIntent();
        // The location values and the id are sent as strings. The same "id" extra is parsed as an
        // int at settlement, so it must hold a decimal integer.
        requestParams.put("lng", RxSPTool.b(getActivity(), "city_longitude"));
        requestParams.put("lat", RxSPTool.b(getActivity(), "city_latitude"));
        requestParams.put("id", intent.getStringExtra("id"));
        presenter.loadProductDetails(requestParams);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_comfirm;
    }

    @OnClick({R.id.iv_back, 2131298180, R.id.btn_settlement, R.id.ll_remark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_settlement:
                // Only an exactly empty field is rejected, so a name or phone of only spaces
                // passes. The remark may be empty.
                if ("".equals(etOrderName.getText().toString()) || "".equals(etOrderPhone.getText().toString())) {
                    toast("请输入姓名或电话");
                    return;
                }
                intent = getIntent();
                // Submission uses only the id, the user and the typed fields; the price for
                // payment comes from the earlier getProductDetails call.
                presenter.submitServiceOrder(Integer.parseInt(intent.getStringExtra("id")), MyApplication.getUserInfo().getID(), etOrderName.getText().toString(), etOrderPhone.getText().toString(), etRemark.getText().toString());
                break;
            case R.id.ll_remark:
                // This local shadows the field intent from here on; the settlement case above
                // assigns the field.
                Intent intent = new Intent(this, RemarkDetailsActivity.class);
                intent.putExtra("type",2);
                // Request code 887 is matched in onActivityResult.
                startActivityForResult(intent,887);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned data for request 887 replaces the remark with its "seee" extra, whatever
        // the result code.
        if (requestCode == 887 && data != null){
            etRemark.setText(data.getStringExtra("seee"));
        }
    }

    @Override
    public void getProductDetails(BaseResult<ProductDetails.DataBean> productDetailsDataBeanBaseResult) {
        // The header and the total both show goods_price through the money format; no quantity is
        // applied.
        tvServiceName.setText(productDetailsDataBeanBaseResult.getData().getGoods_name());
        tvOrderAddress.setText(productDetailsDataBeanBaseResult.getData().getAddress());
        tvContent.setText(productDetailsDataBeanBaseResult.getData().getGoods_desc());
        tvShopName.setText(productDetailsDataBeanBaseResult.getData().getShop_name());
        tvMoney.setText(String.format(getString(R.string.money),productDetailsDataBeanBaseResult.getData().getGoods_price()));
        tvOrderPrice.setText(String.format(getString(R.string.money),productDetailsDataBeanBaseResult.getData().getGoods_price()));
        price = productDetailsDataBeanBaseResult.getData().getGoods_price();
        // Only the first goods image is loaded, so the list needs at least one entry; its name is
        // appended to a fixed base address.
        Glide.with(getContext()).load("http://img.shop.example/" + productDetailsDataBeanBaseResult.getData().getGoods_img().get(0)).override(RxImageTool.b(100), RxImageTool.b(100)).into(ivIamge);

    }

    @Override
    public void deleteService(int i) {

    }

    @Override
    public void getProductList(BaseResult<ProductList.DataBeanX> productListDataBeanXBaseResult) {

    }

    @Override
    public void getAppId(String appId) {
        // finish() closes this screen, so going back from payment does not return to the
        // confirmation.
        Intent i = new Intent(this, OrderPayActivity.class);
        i.putExtra("app_id", appId);
        i.putExtra("price", price);
        startActivity(i);
        finish();
    }

    @Override
    public void getVipGoodsList(BaseResult<VipList> vipListBaseResult) {

    }

    @Override
    public void getVipGoodsDetail(BaseResult<VipGoodsDetail.DataBean> dataBeanBaseResult) {

    }

    @Override
    public void getVipOrder(SpecialCommodity specialCommodity) {

    }

    @Override
    public void getOnLineCommodity(OnLineCommodity onLineCommodity) {

    }
}
