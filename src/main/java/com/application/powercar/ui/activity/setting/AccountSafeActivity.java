/*
 * Shows the account and security settings screen and sends each tap to its task. Phone change and
 * password change both go to PhoneVerifyActivity and differ only by an updateFlag value. The
 * real-name entry is blocked with a notice while the stored real-name status is 0. Tapping the
 * Alipay box opens an input dialog; a non-empty entry is sent to the presenter and shown at once.
 * User info is requested again on every resume, and every presenter callback here is empty.
 */
package com.application.powercar.ui.activity.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.contract.SettingContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.SettingPresenter;
import com.application.powercar.ui.dialog.InputDialog;
import com.hjq.base.BaseDialog;
import com.hjq.widget.layout.SettingBar;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.AppVersion;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BankList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.MakeUpShop;
import com.briravan.network.bean.RealName;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SettingContract.View only to satisfy the presenter contract; all its callbacks are
 * empty, so the screen reacts only to clicks.
 */
@SuppressLint("NonConstantResourceId, SetTextI18n")
public class AccountSafeActivity extends MvpActivity implements SettingContract.View {

    @MvpInject
    SettingPresenter presenter;

    @BindView(R.id.account_safe_bar)
    SettingBar accountSafeBar;
    @BindView(R.id.sb_bank_card)
    SettingBar sbBankCard;


    @BindView(R.id.update_password_bar)
    SettingBar updatePasswordBar;
    @BindView(R.id.update_phone_bar)
    SettingBar updatePhoneBar;

    @BindView(R.id.et_account_ali_pay)
    EditText etAccountAliPay;

    /**
     * Starts as an empty string, so the dialog opens blank when user info has no Alipay account.
     */
    String alipayAccount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Copies the account only when it is non-null; otherwise the field and the text box keep
        // their empty defaults.
        if (MyApplication.getUserInfo().getAlipay_account() != null) {
            alipayAccount = MyApplication.getUserInfo().getAlipay_account();
            etAccountAliPay.setText(alipayAccount);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, for example after coming back from the
        // verification or real-name screens.
        presenter.loadUserInfo();
    }

    /**
     * One map shared by all saves; only the alipay_account key is written, so each confirm
     * overwrites the previous value.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * The Alipay EditText is bound as a click target, so tapping it opens the dialog below instead
     * of being edited in place.
     */
    @OnClick({R.id.account_safe_bar, R.id.update_phone_bar, R.id.update_password_bar, R.id.sb_bank_card, R.id.et_account_ali_pay})
    public void onClick(@NonNull View view) {
        // A fresh Bundle is made on each click, but only the phone and password branches fill and
        // pass it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.update_phone_bar:
                // Flag 1 means a phone change and 2 means a password change; both open the same
                // verification screen.
                bundle.putInt("updateFlag", 1);
                RxActivityTool.b(AccountSafeActivity.this, PhoneVerifyActivity.class, bundle);
                break;
            case R.id.update_password_bar:
                bundle.putInt("updateFlag", 2);
                RxActivityTool.b(AccountSafeActivity.this, PhoneVerifyActivity.class, bundle);
                break;
            case R.id.account_safe_bar:
                //实名认证
                if (MyApplication.getUserInfo().getReal_name_info() != null && MyApplication.getUserInfo().getReal_name_info().getStatus() == 0) {
                    RxToast.c("身份信息审核中！");
                } else
                    RxActivityTool.b(AccountSafeActivity.this, RealNameActivity.class);
                break;
            case R.id.sb_bank_card:
                RxActivityTool.b(AccountSafeActivity.this, BindBankCardActivity.class);
                break;
            case R.id.et_account_ali_pay:
                // The dialog opens pre-filled with alipayAccount, which is set in initView and
                // updated when a new value is saved.
                new InputDialog.Builder(AccountSafeActivity.this).setTitle("设置支付宝").setContent(alipayAccount)
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // TextUtils.isEmpty rejects null and "", but a whitespace-only
                                // entry passes and is sent.
                                if (TextUtils.isEmpty(content)) {
                                    RxToast.e("支付宝账号不能为空！");
                                } else {
                                    params.put("alipay_account", content);
                                    // The field and the text box are updated straight after the
                                    // request is handed to the presenter, without waiting for its
                                    // result.
                                    presenter.updateInfo2(params);
                                    alipayAccount = content;
                                    etAccountAliPay.setText(alipayAccount);
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        }).show();
                break;
        }
    }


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


}
