/*
 * Shows a one-item order screen for a commodity passed in the starting Intent, lets the user pick
 * a delivery address, quantity and remark, and submits the order through VipPresenter. The
 * presenter answers through the VipContract.View callbacks: loadAddressList ends in getAddressList
 * or onEmpty, and getAppId hands off to OrderPayActivity. The fields addressId, selectedAddress
 * and quantity are the state shared by those callbacks, the click handler and onActivityResult.
 * initData must run before any price is recomputed, because getPrice reads commodityInfo.
 */
package com.application.powercar.ui.activity.mall.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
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
import com.application.powercar.ui.activity.mine.order.OrderPayActivity;
import com.application.powercar.ui.activity.oldcar.RemarkDetailsActivity;
import com.application.powercar.ui.activity.setting.AddressActivity;
import com.bumptech.glide.Glide;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.Award;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Level;
import com.briravan.network.bean.OnlineDetails;
import com.briravan.network.bean.PayWay;
import com.briravan.network.bean.Personal;
import com.briravan.network.bean.SpecialCommodity;
import com.briravan.network.bean.TeamCount;
import com.briravan.network.bean.TeamList;
import com.briravan.network.bean.VipList;
import com.briravan.network.bean.Wallet;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.math.BigDecimal;
import java.util.List;

/**
 * Only the address and app-id callbacks of VipContract.View do work here; the other callbacks are
 * left empty.
 */
public class ECommerceOrderActivity extends MvpActivity implements VipContract.View {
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
    @BindView(R.id.constraintLayout5)
    ConstraintLayout constraintLayout5;
    @BindView(R.id.tv_less)
    TextView tvLess;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_plus)
    TextView tvPlus;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;

    @MvpInject
    VipPresenter vipPresenter;
    /**
     * Zero means no address is known yet, and the submit click refuses to create an order while it
     * stays zero. It is set either from the default address in getAddressList or from the address
     * returned to onActivityResult.
     */
    int addressId = 0;

    /**
     * Read from the "vip_commodity_info" extra in initData; getPrice and the submit click both
     * read it.
     */
    OnlineDetails.DataBean commodityInfo;

    /**
     * Stays null until the user picks an address through request 1005, and onResume stops
     * reloading the list once it is set.
     */
    private Address selectedAddress = null;

    /**
     * Starts at 1; the minus button never lowers it below 1, and the submit click reads tvNum,
     * whose text is always rewritten from this value.
     */
    private int quantity = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_e_commerce_order;
    }

    @Override
    protected void initView() {
        // The order layout's shop row is not used on this screen.
        imageView16.setVisibility(View.GONE);
        tvOrderShopName.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // The assert only runs when assertions are enabled, so a missing bundle otherwise fails on
        // the next line.
        assert extras != null;
        commodityInfo = (OnlineDetails.DataBean) extras.getSerializable("vip_commodity_info");

        // Requested before the commodity labels are filled; the result arrives later through
        // getAddressList or onEmpty.
        vipPresenter.loadAddressList();

        if (commodityInfo != null) {
            tvMyOrderContent.setText(commodityInfo.getGoods_name());
            tvMyOrderSinglePrice.setText(String.format(getString(R.string.money), commodityInfo.getGoods_price()));
            // Freight is always shown as 0 and the item count as 1, so every total starts out
            // equal to one unit price.
            tvMyOrderFreight.setText(String.format(getString(R.string.my_order_freight), "0"));
            tvTotalCommodity.setText(String.format(getString(R.string.my_order_total_commodity), 1));
            Glide.with(this).load("http://shop.example/" + commodityInfo.getGoods_img().get(0)).fitCenter().into(ivMyOrderHeader);
            tvOrder598Money.setText(String.format(getString(R.string.money), commodityInfo.getGoods_price()));
            vOrder598Money.setText(String.format(getString(R.string.money), "0"));
            // The subtotal and the bottom total start at the single price, which matches quantity
            // 1 until getPrice overwrites them.
            tvMyOrderTotalPrice.setText(String.format(getString(R.string.money), commodityInfo.getGoods_price()));
            tvOrderAllMoney.setText(String.format(getString(R.string.money), commodityInfo.getGoods_price()));
        }


    }

    @Override
    public void onEmpty() {
        // Called when the user has no saved address: the address block is hidden and the
        // add-address button is shown instead.
        gpAddress.setVisibility(View.GONE);
        btnOrder598.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getAddressList(List<Address> objects) {
        // Makes the address block visible even when no entry in the list is the default.
        btnOrder598.setVisibility(View.GONE);
        gpAddress.setVisibility(View.VISIBLE);
        // Every entry is checked, so if several are marked is_default == 1 the last one is what
        // stays on screen. If none is, the labels and addressId keep their earlier values.
        for (Address address : objects) {
            if (address.getIs_default() == 1) {
                tvOrder598Province.setText(address.getProvince().getValue() + address.getCity().getValue() + address.getDistrict().getValue());
                tvOrder598Address.setText(address.getAddress_info());
                tvOrder598ContractInfo.setText(address.getContact_name() + "  " + address.getContact_phone());
                addressId = address.getId();
            }
        }
    }

    @Override
    public void getAppId(String app_id) {
        // Recomputes the total from the current quantity, which also refreshes the price labels.
        // For example, a goods_price of "50" with quantity 3 sends "150.0" as the price extra.
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("price", String.valueOf(getPrice(quantity)));
        intent.putExtra("app_id", app_id);
        startActivity(intent);
        // Finishing here keeps this order screen out of the back stack once payment starts.
        finish();


    }

    @Override
    public void payMethod(BaseResult<List<PayWay.DataBean>> baseResult) {

    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1005: address chosen in AddressActivity
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            // Unlike getAddressList, an address picked here replaces whatever default was shown.
            // Setting selectedAddress also stops onResume from reloading the list and overwriting
            // this choice.
            selectedAddress = (Address) data.getSerializableExtra("address");
            tvOrder598Province.setText(selectedAddress.getProvince().getValue() + selectedAddress.getCity().getValue() + selectedAddress.getDistrict().getValue());
            tvOrder598Address.setText(selectedAddress.getAddress_info());
            tvOrder598ContractInfo.setText(selectedAddress.getContact_name() + "  " + selectedAddress.getContact_phone());
            addressId = selectedAddress.getId();
        }
        // 888: remark entered in RemarkDetailsActivity
        if (requestCode == 888 && resultCode == RESULT_OK){
            // The remark screen returns its text under the "online" key, and it replaces anything
            // typed into etRemark.
            etRemark.setText(data.getStringExtra("online"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads addresses on each resume until one has been picked here, so an address added on
        // another screen appears when the user comes back.
        if (vipPresenter != null && selectedAddress == null) {
            vipPresenter.loadAddressList();
        }
    }

    @Override
    public void getVipOrder(SpecialCommodity specialCommodity) {

    }

    @Override
    public void getVipGoodsList(BaseResult<VipList> vipListBaseResult) {

    }

    @Override
    public void getLevel(BaseResult<Level> levelBaseResult) {

    }

    @Override
    public void getWallet(Wallet wallet, boolean isRefresh) {

    }

    @Override
    public void myTeamCount(TeamCount teamCount) {

    }

    @Override
    public void myTeamList(BaseResult<List<TeamList>> teamListBaseResult) {

    }

    @Override
    public void getPersonal(BaseResult<List<Personal.DataBean>> data) {

    }

    @Override
    public void getAward(Award data) {

    }

    @Override
    public void getTeam(String money) {

    }

    @Override
    public void onComplete() {
        super.onComplete();
    }


    @OnClick({R.id.btn_order_598, R.id.btn_hand_up_order, R.id.constraintLayout5, R.id.tv_plus, R.id.tv_less,R.id.ll_remark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_order_598:
                RxActivityTool.b(getActivity(), AddressActivity.class);
                break;
            case R.id.constraintLayout5:
                Bundle bundle = new Bundle();
                bundle.putString("choose", "choose");
                RxActivityTool.a(getActivity(), AddressActivity.class, bundle, 1005);
                break;
            case R.id.btn_hand_up_order:
                if (addressId == 0) {
                    RxToast.b("请先选择地址！");
                    RxActivityTool.b(getActivity(), AddressActivity.class);
                    return;
                }
                // The quantity is sent as the text of tvNum rather than the quantity field; the
                // two match because every plus and minus click rewrites tvNum from quantity.
                vipPresenter.createUpOrder(commodityInfo.getId(), tvNum.getText().toString(), addressId,etRemark.getText().toString());
                RxSPTool.c(getContext(), "online");
                break;
            case R.id.tv_plus:
                // There is no upper limit; each press adds one and getPrice rewrites both total
                // labels straight away.
                quantity = quantity + 1;
                getPrice(quantity);
                tvNum.setText(String.valueOf(quantity));
                tvTotalCommodity.setText(String.format(getString(R.string.my_order_total_commodity), quantity));
                break;
            case R.id.tv_less:
                // At quantity 1 the press changes nothing, but tvNum and the totals are still
                // rewritten with the same values.
                if (quantity > 1) {
                    quantity = quantity - 1;
                }
                tvNum.setText(String.valueOf(quantity));
                tvTotalCommodity.setText(String.format(getString(R.string.my_order_total_commodity), quantity));
                getPrice(quantity);
                break;
            case R.id.ll_remark:
                Intent intent1 = new Intent(this, RemarkDetailsActivity.class);
                // Request 888 matches the remark branch in onActivityResult.
                intent1.putExtra("type", 3);
                startActivityForResult(intent1, 888);
                break;
            default:
                break;
        }
    }

    /**
     * Multiplies the unit price by the given quantity and writes the result to both total labels,
     * so calling it only for its side effect is enough to refresh the screen. For example,
     * goods_price "12.5" with quantity 3 gives 37.5, shown through R.string.money.
     * The BigDecimal constructor throws NumberFormatException if goods_price is not a number.
     */
    public Double getPrice(int quantity) {

        double price = new BigDecimal(commodityInfo.getGoods_price().trim()).multiply(BigDecimal.valueOf(quantity)).doubleValue();
        tvMyOrderTotalPrice.setText(String.format(getString(R.string.money), String.valueOf(price)));
        tvOrderAllMoney.setText(String.format(getString(R.string.money), String.valueOf(price)));
        return price;
    }
}
