/*
 * Sign-up screen: InputTextHelper enables commit only when the phone, code and both password
 * fields pass checkInput. Tapping the countdown sends the phone to LoginPresenter.fetchLogin,
 * whose reply arrives in getLogin, which toasts its message. Commit checks that the two passwords
 * match before calling registerAccount, whose reply arrives in getLoginR. A reply with code 0
 * hands the token on and opens HomeActivity; any other code toasts the server's message. The
 * remaining LoginContract.View callbacks have empty bodies here.
 */
package com.application.powercar.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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
import com.hjq.widget.view.CountdownView;
import com.vondear.rxtool.RxSPTool;

/**
 * Sign-up: a code sent to an 11-digit phone and a password typed twice. On success the token is
 * stored as "myToken" and HomeActivity opens.
 */
public final class RegisterActivity extends MvpActivity implements LoginContract.View {

    @MvpInject
    LoginPresenter presenter;

    EditText mPhoneView;
    CountdownView mCountdownView;
    EditText mCodeView;
    EditText mPasswordView1;
    EditText mPasswordView2;
    Button mCommitView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // Commit stays disabled until the phone has exactly 11 characters, the code at least 4 and
        // both passwords at least 1.
        InputTextHelper.with(this)
                .addView(mPhoneView)
                .addView(mCodeView)
                .addView(mPasswordView1)
                .addView(mPasswordView2)
                .setMain(mCommitView)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean checkInput(InputTextHelper helper) {
                        return mPhoneView.getText().length() == 11 && mCodeView.getText().length() >= 4
                                && mPasswordView1.getText().length() > 0 && mPasswordView2.getText().length() > 0;
                    }
                })
                .build();
    }

    @Override
    protected void initData() {
    }

    public void onClick(View view) {
        // The phone is read once per tap and serves both branches.
        String phone = mPhoneView.getText().toString();
        if (view == mCountdownView) {
            if (phone.length() != 11) {
                // A wrong-length phone resets the countdown and toasts instead of sending a
                // request.
                mCountdownView.resetState();
                toast(R.string.common_phone_input_error);
            } else {
                presenter.fetchLogin(phone);
            }
        } else if (view == mCommitView) {
            String password = mPasswordView1.getText().toString();
            // The passwords are compared here, so the server only gets matching pairs; the second
            // password is still passed as the confirm argument.
            if (!password.equals(mPasswordView2.getText().toString())) {
                toast(R.string.common_password_error);
            } else {
                presenter.registerAccount(phone, mCodeView.getText().toString(), password, mPasswordView2.getText().toString());
            }
        }
    }

    @Override
    public void getLogin(BaseResult<Login.DataBean> result) {
        toast(result.getMsg());
    }

    @Override
    public void getLoginR(BaseResult<LoginR.DataBean> result) {
        // Code 0 is taken as success: the token from the reply is passed with the key "myToken" to
        // RxSPTool.b, and HomeActivity opens; this screen is not finished.
        if (result.getCode() == 0) {
            RxSPTool.b(this, "myToken", result.getData().getToken());
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            toast(result.getMsg());
        }
    }

    /**
     * The other LoginContract.View callbacks do nothing on this screen.
     */
    @Override
    public void getLoginD(BaseResult<LoginD.DataBean> result) {
    }

    @Override
    public void wxMobile(BaseResult<Authorize> auth) {
    }

    @Override
    public void smsLogin(BaseResult<Authorize> auth) {
    }

    @Override
    public void wxAuthorize(BaseResult<Authorize> auth) {
    }

    @Override
    public void wechat(BaseResult<Authorize> auth) {
    }

    @Override
    public void authorize(BaseResult<Authorize> auth) {
    }

    @Override
    public void getChangePassword() {
    }
}
