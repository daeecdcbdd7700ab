/*
 * Every bound button id goes to onClick, which branches on the view id. Most branches start one
 * screen with a plain Intent and no extras. The rest show the loading state for about two seconds,
 * open the web and image screens through their start helpers, throw an exception, or show a toast.
 */
package com.application.powercar.ui.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyActivity;
import com.application.powercar.commonp.MyLazyFragment;
import com.application.powercar.ui.activity.DialogActivity;
import com.application.powercar.ui.activity.ImageActivity;
import com.application.powercar.ui.activity.PasswordForgetActivity;
import com.application.powercar.ui.activity.RegisterActivity;
import com.application.powercar.ui.activity.WebActivity;
import com.application.powercar.ui.activity.login.NewLoginActivity;
import com.application.powercar.ui.activity.setting.AboutActivity;
import com.application.powercar.ui.activity.setting.PasswordResetActivity;
import com.application.powercar.ui.activity.setting.PersonalDataActivity;
import com.application.powercar.ui.activity.setting.PhoneResetActivity;
import com.application.powercar.ui.activity.setting.PhoneVerifyActivity;
import com.application.powercar.ui.activity.setting.SettingActivity;

import java.util.Collections;

/**
 * 演示页 D: a button for each of the app's screens named on it, the loading hint, and a crash
 * that the crash screen catches. Pay, for which the app has no screen of its own without an order,
 * says it is not open yet. No screen of the app shows it.
 */
public final class TestFragmentD extends MyLazyFragment<MyActivity> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_d;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    /**
     * ButterKnife binds only these ids. An id added to the layout must also be listed here and
     * given a case, or its taps go unhandled.
     */
    @OnClick({R.id.btn_test_dialog, R.id.btn_test_hint, R.id.btn_test_login, R.id.btn_test_register, R.id.btn_test_forget,
            R.id.btn_test_reset, R.id.btn_test_verify, R.id.btn_test_change, R.id.btn_test_personal, R.id.btn_test_setting,
            R.id.btn_test_about, R.id.btn_test_browser, R.id.btn_test_image, R.id.btn_test_crash, R.id.btn_test_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_test_dialog:
                startActivity(new Intent(getContext(), DialogActivity.class));
                break;
            case R.id.btn_test_hint:
                // showComplete runs 2000 ms later through the tapped view's handler, so the
                // loading state lasts about two seconds.
                showLoading();
                v.postDelayed(this::showComplete, 2000);
                break;
            case R.id.btn_test_login:
                startActivity(new Intent(getContext(), NewLoginActivity.class));
                break;
            case R.id.btn_test_register:
                startActivity(new Intent(getContext(), RegisterActivity.class));
                break;
            case R.id.btn_test_forget:
                startActivity(new Intent(getContext(), PasswordForgetActivity.class));
                break;
            case R.id.btn_test_reset:
                startActivity(new Intent(getContext(), PasswordResetActivity.class));
                break;
            case R.id.btn_test_verify:
                // 2: the password change, as the account screen starts it
                startActivity(new Intent(getContext(), PhoneVerifyActivity.class).putExtra("updateFlag", 2));
                break;
            case R.id.btn_test_change:
                startActivity(new Intent(getContext(), PhoneResetActivity.class));
                break;
            case R.id.btn_test_personal:
                startActivity(new Intent(getContext(), PersonalDataActivity.class));
                break;
            case R.id.btn_test_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.btn_test_about:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
            case R.id.btn_test_browser:
                // The two strings are joined into one address before WebActivity.start receives
                // it.
                WebActivity.start(getContext(), "http://app.example/" + "agreement");
                break;
            case R.id.btn_test_image:
                // Builds a single-item list holding an android.resource URI made from the package
                // name and the launcher icon's resource id, so the image screen can read it like
                // any other URI.
                ImageActivity.start(getContext(), Collections.singletonList(
                        "android.resource://" + getContext().getPackageName() + "/" + R.mipmap.ic_launcher), 0);
                break;
            case R.id.btn_test_crash:
                // The exception is not caught here and propagates out of onClick, so no break
                // follows it.
                throw new IllegalStateException("演示崩溃");
            case R.id.btn_test_pay:
                toast("暂未开放");
                break;
            // Reached only by an id bound above that has no case of its own; each of the fifteen
            // bound ids currently has one.
            default:
                break;
        }
    }
}
