/*
 * Forgotten-password screen, step 1: InputTextHelper watches the phone and code fields and enables
 * the commit button only when checkInput passes. Tapping the countdown view asks
 * LoginPresenter.fetchLogin for the typed phone, and the reply arrives in getLogin, which toasts
 * its message. Commit does not contact the server itself; it passes the phone and code as extras
 * to ChangePasswordActivity. The remaining LoginContract.View callbacks have empty bodies here.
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
import com.application.powercar.ui.activity.login.ChangePasswordActivity;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Login;
import com.briravan.network.bean.LoginD;
import com.briravan.network.bean.LoginR;
import com.hjq.widget.view.CountdownView;

/**
 * Forgotten password, step 1: a code sent to an 11-digit phone; commit hands the phone and code
 * to ChangePasswordActivity, where the new password is set.
 */
public final class PasswordForgetActivity extends MvpActivity implements LoginContract.View {

    @MvpInject
    LoginPresenter presenter;

    EditText mPhoneView;
    EditText mCodeView;
    CountdownView mCountdownView;
    Button mCommitView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_forget;
    }

    @Override
    protected void initView() {
        // InputTextHelper reruns checkInput as the watched fields change and uses its answer to
        // enable mCommitView; the phone needs exactly 11 characters and the code at least 4.
        InputTextHelper.with(this)
                .addView(mPhoneView)
                .addView(mCodeView)
                .setMain(mCommitView)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean checkInput(InputTextHelper helper) {
                        return mPhoneView.getText().length() == 11 && mCodeView.getText().length() >= 4;
                    }
                })
                .build();
    }

    @Override
    protected void initData() {
    }

    public void onClick(View view) {
        if (view == mCountdownView) {
            // With a wrong-length phone the countdown is reset, so it does not keep counting down
            // for a request that was never sent.
            if (mPhoneView.getText().length() != 11) {
                mCountdownView.resetState();
                toast(R.string.common_phone_input_error);
            } else {
                presenter.fetchLogin(mPhoneView.getText().toString());
            }
        } else if (view == mCommitView) {
            // Phone and code are passed as the extras "mobile" and "code"; the receiving screen
            // has to read those exact keys.
            Intent intent = new Intent(this, ChangePasswordActivity.class);
            intent.putExtra("mobile", mPhoneView.getText().toString());
            intent.putExtra("code", mCodeView.getText().toString());
            startActivity(intent);
        }
    }

    @Override
    public void getLogin(BaseResult<Login.DataBean> result) {
        // The reply to fetchLogin is only shown as a toast, whatever its result code.
        toast(result.getMsg());
    }

    /**
     * The rest of LoginContract.View is implemented with empty bodies, so those replies are
     * ignored on this screen.
     */
    @Override
    public void getLoginR(BaseResult<LoginR.DataBean> result) {
    }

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
