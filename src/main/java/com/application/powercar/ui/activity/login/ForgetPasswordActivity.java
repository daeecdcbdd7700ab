/*
 * First step of password recovery. The user enters a phone number and a code, can trigger
 * getLogin2 for that phone from the countdown view, and submits the pair to
 * SettingPresenter.checkCode2. When the presenter calls back checkCode, the phone and code are
 * forwarded as "mobile" and "code" extras to ChangePasswordActivity, which builds the reset
 * request from them. The other SettingContract.View callbacks, except checkCode, have empty bodies
 * here.
 */
package com.application.powercar.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.contract.SettingContract;
import com.application.powercar.helper.InputTextHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.SettingPresenter;
import com.hjq.widget.view.CountdownView;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.AppVersion;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BankList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.MakeUpShop;
import com.briravan.network.bean.RealName;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;

import java.util.List;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends MvpActivity implements SettingContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_password_verification)
    EditText etPasswordVerification;
    @BindView(R.id.btn_forget_password)
    Button btnForgetPassword;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cv_register_countdown)
    CountdownView cvRegisterCountdown;

    @MvpInject
    SettingPresenter settingPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        tvTitle.setText("忘记密码");

        // Ties the submit button to the rule in checkInput once the title is set.
        setupInputHelper();

    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化输入框监听
     */
    private void setupInputHelper() {
        InputTextHelper.with(this)
                .addView(etLoginPhone)
                .addView(etPasswordVerification)
                .setMain(btnForgetPassword)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean checkInput(InputTextHelper helper) {
                        // The phone must be exactly 11 characters and the code at least 4. For
                        // example, a 10-character number with a 6-character code fails.
                        return etLoginPhone.getText().toString().length() == 11
                                && etPasswordVerification.getText().toString().length() >=4;
                    }
                })
                .build();
    }

    @OnClick({R.id.iv_back, R.id.btn_forget_password, R.id.cv_register_countdown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_forget_password://下一步

                // Sends the text as typed, with no further check. Moving on to the next screen
                // waits for the checkCode callback.
                settingPresenter.checkCode2(etLoginPhone.getText().toString(),etPasswordVerification.getText().toString());


                break;
            case R.id.cv_register_countdown://获取验证码
                // The phone length is checked again here because this branch does not depend on
                // the button's rule. On a wrong length the countdown view is reset, an error toast
                // is shown, and no request goes out. For example, "1380013800" with 10 characters
                // stops here.
                if (etLoginPhone.getText().toString().length() != 11) {
                    // 手机号码不正确
                    cvRegisterCountdown.resetState();
                    toast(R.string.common_phone_input_error);
                    return;
                }
                // The hint toast is shown before the request is made, not after a reply.
                toast(R.string.common_code_send_hint);
                settingPresenter.getLogin2(etLoginPhone.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handler to this activity's views after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class's answer.
        return !super.isStatusBarEnabled();
    }

    /**
     * Empty: this screen does not act on these results.
     */
    @Override
    public void getUserInfo(UserInfo userInfo) {

    }

    @Override
    public void getIdCardInfo(RealName realName) {

    }

    @Override
    public void getMakeUpShop(MakeUpShop makeUpShop) {

    }

    @Override
    public void getUploadImg(UploadImage uploadImage) {

    }

    @Override
    public void getBankBind(Object o) {

    }

    /**
     * Not marked as an override and empty.
     */
    public void getCode() {

    }

    @Override
    public void getBankList(BaseResult<BankList> baseResult) {

    }

    @Override
    public void getAppVersion(BaseResult<AppVersion.DataBean> baseResult) {

    }

    @Override
    public void getAddressList(List<Address> addresses) {

    }

    @Override
    public void checkCode() {
        // The fields are read when the callback fires, so text edited after submitting is what
        // gets forwarded.
        Intent intent = new Intent(ForgetPasswordActivity.this,ChangePasswordActivity.class);
        intent.putExtra("mobile",etLoginPhone.getText().toString());
        intent.putExtra("code",etPasswordVerification.getText().toString());
        startActivity(intent);
    }

    /**
     * Empty on this screen.
     */
    @Override
    public void wxMobile(BaseResult<Authorize> baseResult) {

    }
}
