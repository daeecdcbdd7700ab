/*
 * Lets the user set a new password twice over after a phone code has been checked on an earlier
 * screen; the mobile number and code arrive as the intent extras "mobile" and "code". An
 * InputTextHelper links both password fields to the submit button, with checkInput as its rule. A
 * click on submit first needs the two entries to match. It then fills the shared params map and
 * passes it to LoginPresenter.changePassword. When the getChangePassword callback fires,
 * NewLoginActivity opens, and two eye icons each switch one field between masked and plain text.
 */
package com.application.powercar.ui.activity.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.contract.LoginContract;
import com.application.powercar.helper.InputTextHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.LoginPresenter;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Login;
import com.briravan.network.bean.LoginD;
import com.briravan.network.bean.LoginR;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 */
public class ChangePasswordActivity extends MvpActivity implements LoginContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_register_password1)
    EditText etRegisterPassword1;
    @BindView(R.id.et_register_password2)
    EditText etRegisterPassword2;
    @BindView(R.id.btn_registered)
    Button btnRegistered;
    @BindView(R.id.tv_registered_manual)
    TextView tvRegisteredManual;
    @BindView(R.id.tv_registered_manual2)
    TextView tvRegisteredManual2;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    @BindView(R.id.iv_eyes2)
    ImageView ivEyes2;

    @MvpInject
    LoginPresenter loginPresenter;
    /**
     * Request body for changePassword. One map is reused, so each submit overwrites the same four
     * keys rather than building a new map.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        tvTitle.setText("忘记密码");

        // Runs after the title is set, so the helper starts watching both password fields as the
        // view is prepared.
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
                .addView(etRegisterPassword1)
                .addView(etRegisterPassword2)
                .setMain(btnRegistered)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean checkInput(InputTextHelper helper) {
                        // Each field needs six or more characters. For example, "12345" and
                        // "123456" fail because the first has length 5. Whether the two match is
                        // not checked here but on click.
                        return etRegisterPassword1.getText().toString().length() >= 6 &&
                                etRegisterPassword2.getText().toString().length() >= 6;
                    }
                })
                .build();
    }

    @OnClick({R.id.iv_back,R.id.btn_registered, R.id.iv_eyes, R.id.iv_eyes2})
    public void onViewClicked(View view) {
        // One handler serves all four clickable views, and the branch is picked by view id.
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_registered:

                // Plain string comparison. For example, "abc123" against "abc124" shows the
                // password error toast and returns before anything is put in the map or sent.
                if (!etRegisterPassword1.getText().toString().equals(etRegisterPassword2.getText().toString())) {
                    toast(R.string.common_password_error);
                    return;
                }

                // The extras come from the intent that started this screen. If one is absent,
                // getStringExtra returns null and that null is stored in the map.
                Intent intent = getIntent();
                params.put("mobile",intent.getStringExtra("mobile"));
                params.put("code",intent.getStringExtra("code"));
                params.put("password",etRegisterPassword1.getText().toString());
                // Both entries are sent under separate keys even though they are known to be equal
                // at this point.
                params.put("password_confirmation",etRegisterPassword2.getText().toString());
                loginPresenter.changePassword(params);
                break;
            case R.id.iv_eyes:
                // password1Visible starts false, so the first tap applies
                // HideReturnsTransformationMethod and the login_icon_display icon. The next tap
                // restores PasswordTransformationMethod and login_icon_hide.
                if (!password1Visible) {
                    etRegisterPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivEyes.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_display));
                    password1Visible = true;
                } else {
                    etRegisterPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivEyes.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_hide));
                    password1Visible = false;
                }
                break;
            case R.id.iv_eyes2:
                // Same toggle for the second field, driven by its own flag, so the two fields
                // switch independently.
                if (!password2Visible) {
                    etRegisterPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivEyes2.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_display));
                    password2Visible = true;
                } else {
                    etRegisterPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivEyes2.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_hide));
                    password2Visible = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * These flags track the current state of the eye toggles and are only changed in
     * onViewClicked.
     */
    private boolean password1Visible;//密码输入框是否可见
    private boolean password2Visible;//密码输入框是否可见

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of whatever the base class answers.
        return !super.isStatusBarEnabled();
    }

    /**
     * Empty bodies: results of the other login requests have no effect on this screen.
     */
    @Override
    public void authorize(BaseResult<Authorize> baseResult) {

    }

    @Override
    public void smsLogin(BaseResult<Authorize> baseResult) {

    }

    @Override
    public void wxMobile(BaseResult<Authorize> baseResult) {

    }


    @Override
    public void wxAuthorize(BaseResult<Authorize> baseResult) {

    }

    @Override
    public void wechat(BaseResult<Authorize> baseResult) {

    }

    @Override
    public void getLogin(BaseResult<Login.DataBean> loginBaseResult) {

    }

    @Override
    public void getLoginD(BaseResult<LoginD.DataBean> loginDBaseResult) {

    }

    @Override
    public void getLoginR(BaseResult<LoginR.DataBean> loginRBaseResult) {

    }

    /**
     * Not marked as an override and empty.
     */
    public void getCode() {

    }

    @Override
    public void getChangePassword() {
        // Opens the login screen. This activity is not finished here, so it stays on the back
        // stack under the new one.
        startActivity(new Intent(ChangePasswordActivity.this, NewLoginActivity.class));

    }

}
