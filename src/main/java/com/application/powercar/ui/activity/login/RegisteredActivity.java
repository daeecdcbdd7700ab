/*
 * Runs the registration screen, which takes a phone number, a verification code and a password
 * typed twice. Tapping the countdown view with an 11-character phone calls
 * LoginPresenter.fetchLogin. The register button, enabled through InputTextHelper, calls
 * registerAccount once both passwords match. Answers come back through LoginContract.View:
 * getLogin shows the message, and getLoginR passes the returned token to RxSPTool.b and opens
 * HomeActivity on code 0, otherwise it shows the message. Two eye icons toggle the masking of each
 * password field on its own.
 */
package com.application.powercar.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.contract.LoginContract;
import com.application.powercar.helper.InputTextHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.LoginPresenter;
import com.application.powercar.ui.activity.HomeActivity;
import com.hjq.widget.view.CountdownView;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Login;
import com.briravan.network.bean.LoginD;
import com.briravan.network.bean.LoginR;
import com.vondear.rxtool.RxSPTool;

public class RegisteredActivity extends MvpActivity implements LoginContract.View {

    @MvpInject
    LoginPresenter presenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_city)
    TextView tvTitleCity;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_registered_verification)
    EditText etRegisteredVerification;
    @BindView(R.id.cv_register_countdown)
    CountdownView cvRegisterCountdown;
    @BindView(R.id.et_register_password1)
    EditText etRegisterPassword1;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    @BindView(R.id.et_register_password2)
    EditText etRegisterPassword2;
    @BindView(R.id.iv_eyes2)
    ImageView ivEyes2;
    @BindView(R.id.tv_registered_manual)
    TextView tvRegisteredManual;
    @BindView(R.id.btn_registered)
    Button btnRegistered;
    @BindView(R.id.tv_registered_manual2)
    TextView tvRegisteredManual2;
    @BindView(R.id.tv_car_management)
    TextView tvCarManagement;
    @BindView(R.id.iv_share_image)
    ImageView ivShareImage;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.iv_clearn)
    ImageView ivClearn;

    /**
     * Separate flags for the two password fields; both start false, so the first tap on each eye
     * reveals that field.
     */
    private boolean passwordVisible1;
    private boolean passwordVisible2;
    /**
     * code, msg and token are written in getLoginR from its latest result; phone and verification
     * are written at the start of every click.
     */
    private int code;
    private String phone;
    private String verification;
    private String token;
    private String msg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registered;
    }

    @Override
    protected void initView() {
        initInputHelper();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.cv_register_countdown, R.id.iv_eyes, R.id.iv_eyes2, R.id.iv_back, R.id.btn_registered})
    public void onViewClicked(View view) {
        // Read before the switch on every click, including back and the eye icons; of these two,
        // only phone is used, in the countdown branch.
        phone = etLoginPhone.getText().toString();
        verification = etRegisteredVerification.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_registered:
                // Exact string comparison: "abc123" and "abc124" differ, so they show the password
                // error toast and send no request.
                if (!etRegisterPassword1.getText().toString().equals(etRegisterPassword2.getText().toString())) {
                    toast(R.string.common_password_error);
                } else {
                    // The values are read again here rather than taken from the phone and
                    // verification fields; both passwords are sent although they are equal at this
                    // point.
                    String verificationCode = etRegisteredVerification.getText().toString();
                    String phoneNumber = etLoginPhone.getText().toString();
                    String pass1 = etRegisterPassword1.getText().toString();
                    String pass2 = etRegisterPassword2.getText().toString();
                    presenter.registerAccount(phoneNumber, verificationCode, pass1, pass2);
                }
                break;
            case R.id.cv_register_countdown:
                // Only the length is checked: 11 characters call fetchLogin with phone, anything
                // else resets the countdown view and shows the error toast.
                if (etLoginPhone.getText().toString().length() != 11) {
                    // resetState runs before the toast, so a rejected tap leaves the countdown
                    // view reset.
                    cvRegisterCountdown.resetState();
                    toast(R.string.common_phone_input_error);
                } else {
                    presenter.fetchLogin(phone);
                }
                break;

            case R.id.iv_eyes:
                // 切换可见不可见
                if (!passwordVisible1) {
                    // 显示密码
                    etRegisterPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Same toggle as iv_eyes2 below but on the first password field;
                    // HideReturnsTransformationMethod shows the text, PasswordTransformationMethod
                    // masks it.
                    ivEyes.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_display));
                    passwordVisible1 = true;
                } else {
                    // 隐藏密码
                    etRegisterPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivEyes.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_hide));
                    passwordVisible1 = false;
                }
                break;
            case R.id.iv_eyes2:
                // 切换可见不可见
                if (!passwordVisible2) {
                    // 显示密码
                    etRegisterPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivEyes2.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_display));
                    passwordVisible2 = true;
                } else {
                    // 隐藏密码
                    etRegisterPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivEyes2.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_hide));
                    passwordVisible2 = false;
                }
                break;
        }
    }

    /**
     * 检测输入的内容是否符合要求
     */
    private void initInputHelper() {
        // The register button is enabled only while the phone has exactly 11 characters, the
        // code has at least 4 and both passwords are filled in.
        InputTextHelper.with(this)
                .addView(etLoginPhone)
                .addView(etRegisteredVerification)
                .addView(etRegisterPassword1)
                .addView(etRegisterPassword2)
                .setMain(btnRegistered)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean checkInput(InputTextHelper helper) {
                        // Example: phone "12345678901" (11 characters), code "1234" (4) and
                        // passwords "a" and "b" give true even though the passwords differ, which
                        // the button handler then catches; code "123" gives false.
                        return etLoginPhone.getText().toString().length() == 11
                                && etRegisteredVerification.getText().toString().length() >= 4
                                && etRegisterPassword1.getText().toString().length() > 0
                                && etRegisterPassword2.getText().toString().length() > 0;
                    }
                })
                .build();
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of MvpActivity's setting, whatever that is, for this screen.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void getLogin(BaseResult<Login.DataBean> object) {
        // Shows the server message whatever the code, with no other action.
        toast(object.getMsg());

    }

    @Override
    public void getLoginR(BaseResult<LoginR.DataBean> object) {
        code = object.getCode();
        msg = object.getMsg();
        // Code 0 opens HomeActivity without finish(), so this screen stays on the back stack; any
        // other code only shows msg.
        if (code == 0) {
            token = object.getData().getToken();
            // The token goes to RxSPTool.b under "myToken", the same key the login screen uses.
            RxSPTool.b(this, "myToken", token);

            startActivity(new Intent(this, HomeActivity.class));
        } else {
            toast(msg);
        }
    }


    /**
     * Empty, like the other callbacks below; this screen acts only on getLogin and getLoginR.
     */
    @Override
    public void getLoginD(BaseResult<LoginD.DataBean> object) {

    }

    @Override
    public void authorize(BaseResult<Authorize> baseResult) {

    }

    @Override
    public void smsLogin(BaseResult<Authorize> baseResult) {

    }


    @Override
    public void wechat(BaseResult<Authorize> baseResult) {

    }

    @Override
    public void wxAuthorize(BaseResult<Authorize> baseResult) {

    }

    @Override
    public void wxMobile(BaseResult<Authorize> baseResult) {

    }

    @Override
    public void getChangePassword() {

    }

    public void getCode() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and attaches the @OnClick handler after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }
}
