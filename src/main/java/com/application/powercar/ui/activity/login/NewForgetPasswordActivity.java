/*
 * Verification screen started with "openid" and "unionid" intent extras. It reuses the
 * forget-password layout under a different title. The user enters a phone number and a code, and
 * the countdown view calls getLogin2 for that phone. The submit button calls bindWxMobile with
 * both extras, the phone and the code. The wxMobile callback decides the result: code 0 stores the
 * returned token under "myToken" with RxSPTool and opens HomeActivity, and any other code shows
 * the server message. A checkCode callback forwards phone and code to ChangePasswordActivity.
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
import com.application.powercar.ui.activity.HomeActivity;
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
import com.vondear.rxtool.RxSPTool;

import java.util.List;

/**
 * 绑定手机界面
 */
public class NewForgetPasswordActivity extends MvpActivity implements SettingContract.View {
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
        // Same layout as ForgetPasswordActivity, so the same view ids are bound here.
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        tvTitle.setText("验证");

        // Applies the same enable rule as the forget-password screen to the submit button.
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
                        // example, an 11-character phone with a 3-character code fails.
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


                // The extras come from the starting intent. Missing ones are passed on as null.
                Intent in = getIntent();
                settingPresenter.bindWxMobile(in.getStringExtra("openid"),in.getStringExtra("unionid"),etLoginPhone.getText().toString(),etPasswordVerification.getText().toString());

                break;
            case R.id.cv_register_countdown://获取验证码
                // The phone length is checked again because this branch does not depend on the
                // button's rule. On a wrong length the countdown view is reset and an error toast
                // shown. Unlike the forget-password screen, no hint toast precedes the request.
                if (etLoginPhone.getText().toString().length() != 11) {
                    // 手机号码不正确
                    cvRegisterCountdown.resetState();
                    toast(R.string.common_phone_input_error);
                    return;
                }
                settingPresenter.getLogin2(etLoginPhone.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handler after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class's answer.
        return !super.isStatusBarEnabled();
    }

    /**
     * Empty: these results do nothing on this screen.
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
        // Reads the fields at callback time, so the current text is what gets forwarded as
        // "mobile" and "code".
        Intent intent = new Intent(NewForgetPasswordActivity.this,ChangePasswordActivity.class);
        intent.putExtra("mobile",etLoginPhone.getText().toString());
        intent.putExtra("code",etPasswordVerification.getText().toString());
        startActivity(intent);
    }

    @Override
    public void wxMobile(BaseResult<Authorize> baseResult) {
        // Only code 0 differs. Codes 1 and 2 and every other value show baseResult.getMsg(). For
        // example, a result with code 2 only shows a toast and the screen stays open.
        if (baseResult.getCode() == 0){
            // The token is saved before HomeActivity is started. This activity is not finished, so
            // it stays on the back stack.
            RxSPTool.putString(this, "myToken", baseResult.getData().getToken());
            startActivity(new Intent(NewForgetPasswordActivity.this,HomeActivity.class));
        }else if (baseResult.getCode() == 1){
                toast(baseResult.getMsg());
        }else if (baseResult.getCode() == 2){
               toast(baseResult.getMsg());
        }else {
            toast(baseResult.getMsg());
        }
    }
}
