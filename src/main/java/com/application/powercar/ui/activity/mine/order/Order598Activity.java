/*
 * Builds the order-confirmation screen for a single commodity, which arrives as a serializable
 * extra, and submits that order through VipPresenter. initData fills the price labels and requests
 * the address list. The presenter answers through getAddressList, which shows the default address,
 * or onEmpty, which shows an add-address button instead. The user can pick another address or
 * enter a remark on screens opened for a result, and can change the quantity, which recomputes
 * every total shown. Submitting needs a non-zero addressId. The presenter's later getAppId
 * callback opens OrderPayActivity with the price and app id and closes this screen.
 */
package com.application.powercar.ui.activity.mine.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.contract.VipContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.VipPresenter;
import com.application.powercar.ui.activity.oldcar.RemarkDetailsActivity;
import com.application.powercar.ui.activity.setting.AddressActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.Award;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Level;
import com.briravan.network.bean.PayWay;
import com.briravan.network.bean.Personal;
import com.briravan.network.bean.SpecialCommodity;
import com.briravan.network.bean.TeamCount;
import com.briravan.network.bean.TeamList;
import com.briravan.network.bean.VipList;
import com.briravan.network.bean.Wallet;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class Order598Activity extends MvpActivity implements VipContract.View {
    @MvpInject
    VipPresenter presenter;
    @BindView(R.id.constraintLayout5)
    ConstraintLayout constraintLayout5;
    @BindView(R.id.tv_order_598_province)
    TextView tvOrder598Province;
    @BindView(R.id.tv_order_598_address)
    TextView tvOrder598Address;
    @BindView(R.id.tv_order_598_contract_info)
    TextView tvOrder598ContractInfo;
    @BindView(R.id.btn_order_598)
    Button btnOrder598;
    @BindView(R.id.imageView16)
    ImageView imageView16;
    @BindView(R.id.tv_order_shop_name)
    TextView tvOrderShopName;
    @BindView(R.id.iv_my_order_header)
    ImageView ivMyOrderHeader;
    @BindView(R.id.tv_my_order_content)
    TextView tvMyOrderContent;
    @BindView(R.id.tv_my_order_single_price)
    TextView tvMyOrderSinglePrice;
    @BindView(R.id.tc_my_order_create_time)
    TextView tcMyOrderCreateTime;
    @BindView(R.id.tv_my_order_freight)
    TextView tvMyOrderFreight;
    @BindView(R.id.tv_total_commodity)
    TextView tvTotalCommodity;
    @BindView(R.id.tv_total_title)
    TextView tvTotalTitle;
    @BindView(R.id.tv_my_order_total_price)
    TextView tvMyOrderTotalPrice;
    @BindView(R.id.tv_my_order_number_scend)
    TextView tvMyOrderNumberScend;
    @BindView(R.id.tv_my_order_see_detail)
    TextView tvMyOrderSeeDetail;
    @BindView(R.id.tv_order_598_money)
    TextView tvOrder598Money;
    @BindView(R.id.v_order_598_money)
    TextView vOrder598Money;
    @BindView(R.id.gp_address)
    Group gpAddress;
    @BindView(R.id.tv_order_all_money)
    TextView tvOrderAllMoney;
    @BindView(R.id.btn_hand_up_order)
    Button btnHandUpOrder;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_less)
    TextView tvLess;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_plus)
    TextView tvPlus;
    @BindView(R.id.ll_num_controer)
    LinearLayout llNumControer;

    /**
     * 0 means no address is known yet; the submit button checks for 0 before creating an order,
     * and onResume sets it back to 0 whenever it reloads the list.
     */
    int addressId = 0;
    /**
     * Starts at 1; the minus control never takes it below 1, and it scales every total and the
     * price sent on to payment.
     */
    private int quantity = 1;

    /**
     * 从上个页面传入的商品信息
     */
    VipList.NewBean commodityInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order598;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        imageView16.setVisibility(View.GONE);
        tvOrderShopName.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // The whole screen relies on this extra: pricing, the image and the commodity id sent with
        // the order are all read from it.
        commodityInfo = (VipList.NewBean) getIntent().getExtras().getSerializable("vip_commodity_info");
        showLoading();
        // The reply comes back through getAddressList or onEmpty and decides which of the address
        // group or the add-address button is shown.
        presenter.loadAddressList();
        if (commodityInfo != null) {
            // When getIsBuy is 0 the quantity controls are hidden, so quantity stays at 1 for both
            // the order and the payment price.
            if (commodityInfo.getIsBuy() == 0) {
                llNumControer.setVisibility(View.GONE);
            } else {
                llNumControer.setVisibility(View.VISIBLE);
            }
            tvMyOrderContent.setText(commodityInfo.getGoods_name());
            tvMyOrderSinglePrice.setText(String.format(getString(R.string.money), commodityInfo.getGoods_price()));
            // Freight is always shown as 0.00, and no total adds it.
            tvMyOrderFreight.setText(String.format(getString(R.string.my_order_freight), "0.00"));
            tvTotalCommodity.setText(String.format(getString(R.string.my_order_total_commodity), 1));
            ((RequestBuilder) Glide.with(this).load("http://images.example/" + commodityInfo.getGoods_img().get(0)).fitCenter()).into(ivMyOrderHeader);
            // With quantity at 1, the item total, the full total and the order total all start
            // equal to the unit price; refreshTotal rewrites all three when the quantity changes.
            tvOrder598Money.setText(String.format(getString(R.string.money), commodityInfo.getGoods_price()));
            vOrder598Money.setText(String.format(getString(R.string.money), "0.00"));
            tvOrderAllMoney.setText(String.format(getString(R.string.money), commodityInfo.getGoods_price()));
            tvMyOrderTotalPrice.setText(String.format(getString(R.string.money), commodityInfo.getGoods_price()));
        }
    }

    /**
     * Of the VipContract.View callbacks, only onEmpty, getAddressList and getAppId do anything on
     * this screen; the ones with empty bodies ignore their results.
     */
    @Override
    public void getPersonal(BaseResult<List<Personal.DataBean>> result) {

    }

    @Override
    public void payMethod(BaseResult<List<PayWay.DataBean>> payWay) {

    }

    @Override
    public void getWallet(Wallet wallet, boolean isRefresh) {

    }

    @Override
    public void getVipOrder(SpecialCommodity specialCommodity) {

    }

    @Override
    public void getVipGoodsList(BaseResult<VipList> vipList) {

    }

    @Override
    public void getLevel(BaseResult<Level> level) {

    }

    @Override
    public void onEmpty() {
        gpAddress.setVisibility(View.GONE);
        btnOrder598.setVisibility(View.VISIBLE);
    }

    /**
     * Set only by an address picked on AddressActivity; while it is non-null, onResume no longer
     * reloads the list, so the picked address is not replaced by the default.
     */
    private Address selectedAddress = null;

    @SuppressLint("SetTextI18n")
    @Override
    public void getAddressList(List<Address> addresses) {
        btnOrder598.setVisibility(View.GONE);
        gpAddress.setVisibility(View.VISIBLE);
        // Only an entry with is_default equal to 1 fills the labels and addressId; if several
        // match, the last one wins, and if none match the group stays visible with addressId
        // unchanged.
        for (Address address : addresses) {
            if (address.getIs_default() == 1) {
                tvOrder598Province.setText(address.getProvince().getValue() + address.getCity().getValue() + address.getDistrict().getValue());
                tvOrder598Address.setText(address.getAddress_info());
                tvOrder598ContractInfo.setText(address.getContact_name() + "  " + address.getContact_phone());
                addressId = address.getId();
            }
        }
    }

    @Override
    public void getAward(Award award) {

    }

    @Override
    public void getTeam(String team) {

    }

    @Override
    public void myTeamCount(TeamCount count) {

    }

    @Override
    public void myTeamList(BaseResult<List<TeamList>> teamList) {

    }

    @Override
    public void getAppId(String app_id) {
        Intent intent = new Intent(this, OrderPayActivity.class);
        // The price is recomputed from the unit price rather than read from the labels, and it is
        // sent unformatted: "12.5" with quantity 3 is sent as "37.5".
        double v = Double.parseDouble(commodityInfo.getGoods_price());
        intent.putExtra("price", String.valueOf(v * quantity));
        intent.putExtra("app_id", app_id);
        startActivity(intent);
        // Closing here means Back from the payment screen does not return to this order.
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1005 is the request code used when the address block opens AddressActivity in choose
        // mode.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            selectedAddress = (Address) data.getSerializableExtra("address");
            tvOrder598Province.setText(selectedAddress.getProvince().getValue() + selectedAddress.getCity().getValue() + selectedAddress.getDistrict().getValue());
            tvOrder598Address.setText(selectedAddress.getAddress_info());
            tvOrder598ContractInfo.setText(selectedAddress.getContact_name() + "  " + selectedAddress.getContact_phone());
            addressId = selectedAddress.getId();
        }
        // 886 is the request code for the remark screen, which returns its text under the key
        // "598"; a missing or empty text clears the field.
        if (requestCode == 886 && resultCode == Activity.RESULT_OK) {
            String s = data.getStringExtra("598");
            etRemark.setText(TextUtils.isEmpty(s) ? "" : s);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload runs on every return to the screen, including the first onResume after
        // initData, until an address has been picked explicitly.
        if (presenter != null && selectedAddress == null) {
            presenter.loadAddressList();
            addressId = 0;
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @OnClick({R.id.btn_order_598, R.id.constraintLayout5, R.id.btn_hand_up_order, R.id.ll_remark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_order_598:
                //没有收货地址
                RxActivityTool.b(getActivity(), AddressActivity.class);
                break;
            case R.id.constraintLayout5:
                Bundle bundle = new Bundle();
                bundle.putString("choose", "choose");
                RxActivityTool.a(getActivity(), AddressActivity.class, bundle, 1005);
                break;
            case R.id.ll_remark:
                Intent intent = new Intent(this, RemarkDetailsActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 886);
                break;
            case R.id.btn_hand_up_order:
                //提交订单
                if (addressId == 0) {
                    RxToast.b("请先选择地址！");
                    RxActivityTool.b(getActivity(), AddressActivity.class);
                } else {
                    // The remark is read at submit time, so text typed directly into the field or
                    // returned from the remark screen is both sent.
                    presenter.createGoodsOrder(commodityInfo.getId(), quantity, addressId, etRemark.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_less, R.id.tv_num, R.id.tv_plus})
    public void numChange(View view) {
        switch (view.getId()) {
            case R.id.tv_less:
                // Decrementing stops at 1, but the label and totals are refreshed even when the
                // value did not change.
                if (quantity > 1)
                    quantity--;
                tvNum.setText(String.valueOf(quantity));
                refreshTotal(quantity);
                break;
            case R.id.tv_num:
                break;
            case R.id.tv_plus:
                // There is no upper limit on increments.
                quantity++;
                refreshTotal(quantity);
                tvNum.setText(String.valueOf(quantity));
                break;
            default:
                break;
        }
    }

    /**
     * 刷新价格
     */
    private void refreshTotal(int quantity) {
        // Example: a unit price of "12.5" and quantity 3 give 37.5, which is formatted to two
        // decimals as "37.50" in all three total labels.
        double v1 = Double.parseDouble(commodityInfo.getGoods_price());
        double v = v1 * quantity;
        String total = String.format("%.2f", v);
        tvTotalCommodity.setText(String.format(getString(R.string.my_order_total_commodity), quantity));
        tvOrder598Money.setText(String.format(getString(R.string.money), total));
        tvOrderAllMoney.setText(String.format(getString(R.string.money), total));
        tvMyOrderTotalPrice.setText(String.format(getString(R.string.money), total));
    }
}
