/*
 * Lets the user enter a new phone number, request a code for it and confirm; the code is checked
 * before anything is saved. The commit button stays disabled until both inputs have the right
 * length. On commit the number is queued under mobile and checkCode2 is called, and when the
 * presenter accepts the code, checkCode sends the queued map with updateInfo2. The countdown view
 * requests a code with getLogin2 after checking the number length.
 */
package com.application.powercar.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   : 手机更换界面
 */
public final class PhoneResetActivity extends MvpActivity implements SettingContract.View {

    @BindView(R.id.et_phone_reset_phone)
    EditText mPhoneView;  // 手机
    @BindView(R.id.et_phone_reset_code)
    EditText mCodeView;  // 验证码
    @BindView(R.id.cv_phone_reset_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.btn_phone_reset_commit)
    Button mCommitView;  // 提交

    @MvpInject
    SettingPresenter settingPresenter;


    // 需要修改的内容
    private Map<String, String> pendingChanges = new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_reset;
    }

    @Override
    protected void initView() {

        // 设置手机号输入规则
        InputTextHelper.with(this)
                .addView(mPhoneView)
                .addView(mCodeView)
                .setMain(mCommitView)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    // Enables commit only when the phone text is exactly 11 characters and the
                    // code exactly 6. Length is the only check, so for example 11 letters would
                    // pass.
                    @Override
                    public boolean checkInput(InputTextHelper helper) {
                        return mPhoneView.getText().toString().length() == 11
                                && mCodeView.getText().toString().length() == 6;
                    }
                }).build();

    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.btn_phone_reset_commit, R.id.cv_phone_reset_countdown})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_phone_reset_commit:
                // The number is queued before the code is checked, so it is already in place when
                // checkCode runs. A later commit overwrites the same key.
                pendingChanges.put("mobile",mPhoneView.getText().toString());
                settingPresenter.checkCode2(mPhoneView.getText().toString(),mCodeView.getText().toString());  // 验证码校验
                break;
            case R.id.cv_phone_reset_countdown:
                // Only an 11-character number gets a code request; otherwise the countdown is
                // reset so it does not keep running for a request that was never sent.
                if (mPhoneView.getText().toString().length() != 11) {
                    mCountdownView.resetState();
                    toast(R.string.common_phone_input_error);
                    return;
                }
                settingPresenter.getLogin2(mPhoneView.getText().toString());
                break;
        }

    }

    /**
     * Here onLoadMore simply closes the screen.
     */
    @Override
    public void onLoadMore() {
        // 返回按钮
        finish();
    }

    /**
     * Runs only after the presenter accepts the code, so the new number is saved only after
     * verification.
     */
    @Override
    public void checkCode() {
        // 保存更改
        settingPresenter.updateInfo2(pendingChanges);
    }


    public void getCode() {

    }

    /**
     * The remaining view callbacks have empty bodies on this screen.
     */
    @Override
    public void getUserInfo(UserInfo data) {

    }

    @Override
    public void getUploadImg(UploadImage data) {

    }

    @Override
    public void getMakeUpShop(MakeUpShop data) {

    }

    @Override
    public void getBankList(BaseResult<BankList> data) {

    }

    @Override
    public void getBankBind(Object data) {

    }


    @Override
    public void getAppVersion(BaseResult<AppVersion.DataBean> data) {

    }

    @Override
    public void getAddressList(List<Address> data) {

    }

    @Override
    public void getIdCardInfo(RealName data) {

    }

    @Override
    public void wxMobile(BaseResult<Authorize> data) {

    }


}
