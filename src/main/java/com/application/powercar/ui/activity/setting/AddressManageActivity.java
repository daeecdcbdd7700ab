/*
 * Runs a form that creates a delivery address, or edits one when an Address arrives as the
 * "address" extra. In edit mode initData fills the fields, records the region ids, stores the
 * address id in params and shows the delete option. The region picker dialog replaces the three
 * region ids. Saving checks the ids and the detail text, fills params and calls updateAddress2.
 * Deleting asks for confirmation and then calls deleteAddress2. onComplete finishes the screen
 * after the base handling, which returns the user to the list.
 */
package com.application.powercar.ui.activity.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.contract.SettingContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.SettingPresenter;
import com.application.powercar.ui.dialog.AddressTestDialog;
import com.application.powercar.ui.dialog.MessageDialog;
import com.hjq.base.BaseDialog;
import com.hjq.widget.view.SwitchButton;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.AppVersion;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BankList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.MakeUpShop;
import com.briravan.network.bean.RealName;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens to the label RadioGroup itself and implements the presenter contract, using only
 * onComplete from it.
 */
@SuppressLint("NonConstantResourceId")
public class AddressManageActivity extends MvpActivity implements RadioGroup.OnCheckedChangeListener, SettingContract.View {

    @MvpInject
    SettingPresenter presenter;

    @BindView(R.id.et_resend_name)
    EditText etResendName;//收件人姓名
    @BindView(R.id.et_telephone)
    EditText etTelephone;//收件人手机号
    @BindView(R.id.tv_locate_city)
    TextView tvLocateCity;//所在城市
    @BindView(R.id.et_detail)
    EditText etDetail;//详细地址
    @BindView(R.id.et_house_number)
    EditText etHouseNumber;//门牌号
    @BindView(R.id.et_school)
    EditText etSchool;//院校
    @BindView(R.id.label_home)
    RadioButton labelHome;//家
    @BindView(R.id.label_company)
    RadioButton labelCompany;//公司
    @BindView(R.id.label_school)
    RadioButton labelSchool;//学校
    @BindView(R.id.sb_default_switch)
    SwitchButton sbDefaultSwitch;
    @BindView(R.id.delete_address_item)
    TextView deleteAddressItem;
    /**
     * Holds 0 until a label is checked; onCheckedChanged sets it to 1, 2 or 3.
     */
    int labelType;//家1公司2学校3
    @BindView(R.id.labelGroup)
    RadioGroup labelGroup;

    /**
     * Null in create mode; the delete option is shown only when it is set, so the delete confirm
     * can dereference it.
     */
    Address address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void initView() {
        labelGroup.setOnCheckedChangeListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Set by AddressActivity's edit label; a launch from the add button leaves it null.
        address = (Address) getIntent().getSerializableExtra("address");
        if (address != null) {
            deleteAddressItem.setVisibility(View.VISIBLE);
            // Storing the existing ids lets an edit be saved without opening the region picker
            // again.
            provinceId = String.valueOf(address.getProvince().getId());
            cityId = String.valueOf(address.getCity().getId());
            districtId = String.valueOf(address.getDistrict().getId());
            // The id goes in only in edit mode and stays in params for the screen's life, so every
            // save from this screen updates that address.
            params.put("id", String.valueOf(address.getId()));

            // The names are joined with no separator, for example "A" + "B" + "C" gives "ABC".
            tvLocateCity.setText(address.getProvince().getValue() + address.getCity().getValue() + address.getDistrict().getValue());
            etDetail.setText(address.getAddress_info());
            etResendName.setText(address.getContact_name());
            etTelephone.setText(address.getContact_phone());
            sbDefaultSwitch.setChecked(address.getIs_default() != 0);
        } else {
            deleteAddressItem.setVisibility(View.GONE);
        }
    }

    /**
     * One map for the screen's life; each save overwrites the same keys.
     */
    Map<String, String> params = new HashMap<>();

    /**
     * Several ids here, such as tv_locate_city and the text boxes, have no case below, so tapping
     * them does nothing in this method.
     */
    @OnClick({R.id.delete_address_item, R.id.locate_city_item, R.id.btn_save_address, R.id.tv_locate_city, R.id.et_detail, R.id.et_resend_name, R.id.et_telephone})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.delete_address_item:
                new MessageDialog.Builder(AddressManageActivity.this).setTitle("温馨提示")
                        .setMessage("删除地址后，地址数据将不在保留，您确定删除吗？").setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                presenter.deleteAddress2(address.getId());
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        }).show();
                break;
            case R.id.locate_city_item:
                new AddressTestDialog.Builder(AddressManageActivity.this).setTitle(getString(R.string.address_title)).setListener(new AddressTestDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, String province, String city, String district, String provinceId1, String cityId1, String districtId1) {

                        // When the province name equals the city name it is shown once: province
                        // "X", city "X", district "Y" shows "XY".
                        if (province.equals(city)) {
                            tvLocateCity.setText(city + district);
                        } else {
                            tvLocateCity.setText(province + city + district);
                        }
                        // These ids, not the shown text, are what the save step sends.
                        provinceId = provinceId1;
                        cityId = cityId1;
                        districtId = districtId1;
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
                break;
            case R.id.btn_save_address:
                // Name and phone are added before any check and are not validated, so empty
                // strings can be sent.
                params.put("contact_name", etResendName.getText().toString());
                params.put("contact_phone", etTelephone.getText().toString());
                // A missing id from either source, the picker or the edited address, blocks the
                // save.
                if (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(districtId)) {
                    RxToast.e("所在城市不能为空！");
                } else {
                    params.put("province", provinceId);
                    params.put("city", cityId);
                    params.put("district", districtId);
                    String detail = etDetail.getText().toString();
                    // The trim check also rejects whitespace-only text; the early return leaves
                    // the region keys in params, and the next save overwrites them.
                    if (detail.equals("") || detail.trim().length() == 0) {
                        RxToast.e("详细地址不能为空！");
                        return;
                    }
                    params.put("address_info", etDetail.getText().toString());
                    // Stored as "1" or "0", matching initData, where any non-zero is_default
                    // checks the switch.
                    params.put("is_default", sbDefaultSwitch.isChecked() ? "1" : "0");
                    presenter.updateAddress2(params);
                }
                break;
        }
    }

    /**
     * Null until initData or the region picker sets them; save refuses to run while any is empty.
     */
    private String provinceId = null;
    private String cityId = null;
    private String districtId = null;


    @Override
    public void getUserInfo(UserInfo userInfo) {

    }

    @Override
    public void getIdCardInfo(RealName realName) {

    }

    @Override
    public void getAppVersion(BaseResult<AppVersion.DataBean> result) {

    }

    @Override
    public void getUploadImg(UploadImage result) {

    }

    @Override
    public void getMakeUpShop(MakeUpShop result) {

    }

    public void getCode() {

    }

    @Override
    public void checkCode() {

    }

    @Override
    public void getAddressList(List<Address> addressList) {

    }

    @Override
    public void getBankList(BaseResult<BankList> result) {

    }

    @Override
    public void getBankBind(Object result) {

    }

    @Override
    public void wxMobile(BaseResult<Authorize> result) {

    }

    /**
     * The base handling runs first, then the screen closes and AddressActivity reloads its list in
     * onResume.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        finish();
    }

    /**
     * An id outside the three labels leaves labelType unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.label_home:
                labelType = 1;
                break;
            case R.id.label_company:
                labelType = 2;
                break;
            case R.id.label_school:
                labelType = 3;
                break;
        }
    }
}
