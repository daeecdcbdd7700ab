/*
 * Shows a checkout form for one bargain item that the launching Intent passes under "detail". The
 * user picks a delivery address, sets the quantity, adds a remark, and then VipPresenter is asked
 * to create the order. The presenter answers through VipContract.View callbacks: getAddressList or
 * onEmpty fills or hides the address block, and getAppId hands off to OrderPayActivity with the
 * computed total. The shared state is addressId, selectedAddress and quantity; addressId must be
 * non-zero before an order is sent, and getPrice relies on bargainInfo being loaded by initData
 * first.
 */
package com.application.powercar.ui.activity.mall.order;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.briravan.network.bean.BargainInfo;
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
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.math.BigDecimal;
import java.util.List;

public class EBargainOrderActivity extends MvpActivity implements VipContract.View {

    @BindView(R.id.tv_order_598_province)
    TextView tvOrder598Province;
    @BindView(R.id.tv_order_598_address)
    TextView tvOrder598Address;
    @BindView(R.id.tv_order_598_contract_info)
    TextView tvOrder598ContractInfo;
    @BindView(R.id.btn_order_598)
    Button btnOrder598;
    @MvpInject
    VipPresenter vipPresenter;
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
    /**
     * Set only by an address picked through request 1005. While it is null, onResume keeps
     * reloading the address list so the default address is shown.
     */
    private Address selectedAddress = null;
    @BindView(R.id.btn_hand_up_order)
    Button btnHandUpOrder;
    /**
     * Id of the address the order ships to, where 0 means none yet and blocks the hand-up branch
     * of onClick. It is filled from the default address in getAddressList or from the picked
     * address in onActivityResult.
     */
    int addressId = 0;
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
    /**
     * Item being ordered, read from the Intent in initData. getPrice and the order request both
     * read from it, so they assume it was loaded.
     */
    BargainInfo bargainInfo;
    /**
     * Number of items, kept at 1 or more by the minus button. It is mirrored into tvNum, whose
     * text is what gets sent with the order.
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
        // Hides the shop icon and shop name row, which this single-item order never fills.
        imageView16.setVisibility(View.GONE);
        tvOrderShopName.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        assert bundle != null;
        // Expects a Serializable BargainInfo under "detail"; if it is absent, the item labels
        // below stay unset.
        bargainInfo = (BargainInfo) bundle.getSerializable("detail");
        // Only requests the addresses; the reply arrives later through getAddressList or onEmpty.
        vipPresenter.loadAddressList();
        if (bargainInfo != null) {
            tvMyOrderContent.setText(bargainInfo.getGoods_name());
            tvMyOrderSinglePrice.setText(String.format(getString(R.string.money), bargainInfo.getNow_price()));
            // Freight is fixed at 0 and the count label at 1, and both totals start at one unit
            // price, which matches the initial quantity of 1.
            tvMyOrderFreight.setText(String.format(getString(R.string.my_order_freight), "0"));
            tvTotalCommodity.setText(String.format(getString(R.string.my_order_total_commodity),1));
            Glide.with(this).load("http://images.example/" + bargainInfo.getGoods_img().get(0)).fitCenter().into(ivMyOrderHeader);
            tvOrder598Money.setText(String.format(getString(R.string.money), bargainInfo.getNow_price()));
            vOrder598Money.setText(String.format(getString(R.string.money), "0"));
            tvMyOrderTotalPrice.setText(String.format(getString(R.string.money), bargainInfo.getNow_price()));
            tvOrderAllMoney.setText(String.format(getString(R.string.money), bargainInfo.getNow_price()));
        }
    }

    @Override
    public void myTeamList(BaseResult<List<TeamList>> teamListBaseResult) {

    }

    @Override
    public void onEmpty() {
        // Runs when the user has no saved address: the address block is hidden and btnOrder598 is
        // shown, and its click leads to AddressActivity.
        gpAddress.setVisibility(View.GONE);
        btnOrder598.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getAddressList(List<Address> addressList) {
        btnOrder598.setVisibility(View.GONE);
        gpAddress.setVisibility(View.VISIBLE);
        // Only an entry with is_default 1 is shown. With several such entries the last one wins;
        // with none, the block becomes visible but its labels and addressId keep their previous
        // values.
        for (Address address : addressList) {
            if (address.getIs_default() == 1) {
                tvOrder598Province.setText(address.getProvince().getValue() + address.getCity().getValue() + address.getDistrict().getValue());
                tvOrder598Address.setText(address.getAddress_info());
                tvOrder598ContractInfo.setText(address.getContact_name() + "  " + address.getContact_phone());
                addressId = address.getId();
            }
        }
    }

    @Override
    public void getVipOrder(SpecialCommodity specialCommodity) {

    }

    @Override
    public void getAppId(String appId) {
        // Receives the payment app id and opens OrderPayActivity with the total for the current
        // quantity as a string; for example, now_price "20" with quantity 2 gives "40.0". finish()
        // removes this form, so going back from payment does not return here.
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("price", String.valueOf(getPrice(quantity)));
        intent.putExtra("app_id", appId);
        startActivity(intent);
        finish();
    }

    @Override
    public void myTeamCount(TeamCount teamCountBaseResult) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1005 is the request code used when constraintLayout5 opens AddressActivity in choose
        // mode. The picked Address arrives as a Serializable extra and replaces the shown one, and
        // setting selectedAddress stops onResume from overwriting it with the default.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            selectedAddress = (Address) data.getSerializableExtra("address");
            tvOrder598Province.setText(selectedAddress.getProvince().getValue() + selectedAddress.getCity().getValue() + selectedAddress.getDistrict().getValue());
            tvOrder598Address.setText(selectedAddress.getAddress_info());
            tvOrder598ContractInfo.setText(selectedAddress.getContact_name() + "  " + selectedAddress.getContact_phone());
            addressId = selectedAddress.getId();
        }
        // 888 is the request code of the remark screen started from ll_remark; its "online" string
        // extra fills the remark field.
        if (requestCode == 888 && data != null) {
            etRemark.setText(data.getStringExtra("online"));
        }
    }

    @Override
    public void payMethod(BaseResult<List<PayWay.DataBean>> payWayBaseResult) {

    }

    @Override
    public void getTeam(String result) {

    }

    @Override
    public void getPersonal(BaseResult<List<Personal.DataBean>> baseResult) {

    }

    @Override
    protected void onResume() {
        // Reloads addresses on every return to this screen until one has been picked, so an
        // address added through btnOrder598 appears.
        super.onResume();
        if (vipPresenter != null) {
            if (selectedAddress == null) {
                vipPresenter.loadAddressList();
            }
        }
    }

    @Override
    public void getLevel(BaseResult<Level> levelBaseResult) {

    }

    @Override
    public void getVipGoodsList(BaseResult<VipList> vipListBaseResult) {

    }

    @Override
    public void getWallet(Wallet wallet, boolean isRegisterWallet) {

    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @OnClick({R.id.btn_order_598, R.id.btn_hand_up_order, R.id.constraintLayout5, R.id.tv_plus, R.id.tv_less, R.id.ll_remark})
    public void onClick(View view) {
        // One handler serves the six clickable views bound in the binding class, chosen by view
        // id.
        switch (view.getId()) {
            case R.id.btn_order_598:
                RxActivityTool.b(getActivity(), AddressActivity.class);
                break;
            case R.id.btn_hand_up_order:
                // Without an address the order is not sent: the user gets a toast and
                // AddressActivity is opened.
                if (addressId == 0) {
                    RxToast.b("请先选择地址！");
                    RxActivityTool.b(getActivity(), AddressActivity.class);
                    return;
                } else {
                    // Sends the item id, the count text from tvNum, addressId and the remark, and
                    // the reply comes back through getAppId. RxSPTool.c is then called with
                    // "online", the same key the remark screen returns its text under.
                    vipPresenter.createBargainOrder(bargainInfo.getId(), tvNum.getText().toString(), addressId, etRemark.getText().toString());
                    RxSPTool.c(getContext(), "online");
                    break;
                }
            case R.id.constraintLayout5:
                Bundle bundle = new Bundle();
                bundle.putString("choose", "choose");
                // Opens AddressActivity with "choose" set and request code 1005, so the picked
                // address comes back through onActivityResult.
                RxActivityTool.a(getActivity(), AddressActivity.class, bundle, 1005);
                break;
            case R.id.tv_plus:
                quantity++;
                // Here getPrice only refreshes the two total labels, and its return value is
                // dropped.
                getPrice(quantity);
                tvNum.setText(String.valueOf(quantity));
                tvTotalCommodity.setText(String.format(getString(R.string.my_order_total_commodity), quantity));
                break;
            case R.id.tv_less:
                // Quantity never goes below 1; at 1 the click just rewrites the same labels.
                if (quantity > 1) {
                    quantity--;
                }
                tvNum.setText(String.valueOf(quantity));
                tvTotalCommodity.setText(String.format(getString(R.string.my_order_total_commodity), quantity));
                getPrice(quantity);
                break;
            case R.id.ll_remark:
                Intent intent1 = new Intent(this, RemarkDetailsActivity.class);
                // Type 3 is passed as is, and request code 888 routes the answer to the remark
                // branch of onActivityResult.
                intent1.putExtra("type", 3);
                startActivityForResult(intent1, 888);
                break;
        }
    }

    // Shows the total for the given quantity and returns it
    public Double getPrice(int num) {
        // Parses now_price as a decimal string and multiplies it by num; for example, "12.5" times
        // 3 gives 37.5, shown as "37.5" in both total labels through R.string.money. A non-numeric
        // price makes the BigDecimal constructor throw NumberFormatException.
        double v = new BigDecimal(bargainInfo.getNow_price().trim()).multiply(BigDecimal.valueOf(num)).doubleValue();
        tvMyOrderTotalPrice.setText(String.format(getString(R.string.money), String.valueOf(v)));
        tvOrderAllMoney.setText(String.format(getString(R.string.money), String.valueOf(v)));
        return v;
    }

    @Override
    public void getAward(Award award) {

    }
}
