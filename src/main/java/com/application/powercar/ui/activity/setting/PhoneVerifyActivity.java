/*
 * Checks a code sent to the account's current phone before moving on to a change screen. The
 * number shown and used always comes from MyApplication's cached user info and is never typed
 * here. The caller passes updateFlag in the Intent extras. When the presenter accepts the code,
 * checkCode opens PhoneResetActivity for flag 1 or PasswordResetActivity for flag 2, and then
 * closes this screen.
 */
package com.application.powercar.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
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
 * desc   : 手机验证
 */
public final class PhoneVerifyActivity extends MvpActivity implements SettingContract.View {

    @BindView(R.id.tv_phone_verify_phone)
    TextView mPhoneView; // 手机号
    @BindView(R.id.et_phone_verify_code)
    EditText mCodeView;  // 验证码
    @BindView(R.id.cv_phone_verify_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.btn_phone_verify_commit)
    Button mCommitView; //提交

    @MvpInject
    SettingPresenter settingPresenter;  // Presenter
    // 1: 更换手机号, 2: 重置密码
    int updateFlag = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_verify;
    }

    @Override
    protected void initView() {

        Bundle b = getIntent().getExtras();
        // getInt returns 0 when the key is absent, and checkCode answers that value with the retry
        // toast.
        updateFlag = b.getInt("updateFlag");

        // 设置验证码输入规则
        InputTextHelper.with(this)
                .addView(mCodeView)
                .setMain(mCommitView)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean checkInput(InputTextHelper helper) {
                        // Commit is enabled only for a code of exactly 6 characters.
                        return mCodeView.getText().toString().length() == 6;
                    }
                }).build();
    }

    @Override
    protected void initData() {
        // Fills the format placeholder in phone_verify_current_phone with the cached mobile.
        mPhoneView.setText(String.format(getString(R.string.phone_verify_current_phone), MyApplication.getUserInfo().getMobile()));
    }


    @OnClick({R.id.btn_phone_verify_commit, R.id.cv_phone_verify_countdown})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_phone_verify_commit:
                // Both the check and the code request use the cached mobile, so this step confirms
                // the number already on the account.
                settingPresenter.checkCode2(MyApplication.getUserInfo().getMobile(), mCodeView.getText().toString());  // 验证码校验
                break;
            case R.id.cv_phone_verify_countdown:
                settingPresenter.getLogin2(MyApplication.getUserInfo().getMobile());
                break;
        }
    }

    public void getCode() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler through ButterKnife.
        ButterKnife.bind(this);
    }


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
    public void checkCode() {
        // Flag 1, as sent by PersonalDataActivity, leads to entering a new number, and flag 2
        // leads to resetting the password. Any other value only shows a toast.
        if (updateFlag == 1) {
            startActivityFinish(PhoneResetActivity.class);
        }else if(updateFlag == 2){
            startActivityFinish(PasswordResetActivity.class);
        }else{
            toast("请稍后再试！");
        }
        // Reached after every branch, so this screen closes even when only the toast was shown.
        finish();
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
