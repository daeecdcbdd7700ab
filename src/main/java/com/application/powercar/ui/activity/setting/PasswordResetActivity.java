/*
 * Screen that sets a new password: the user types it twice, and the commit button is governed by a
 * check that the first entry has at least six characters and both entries match. Committing sends
 * only the first entry to the injected presenter and closes the screen shortly after.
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

public final class PasswordResetActivity extends MvpActivity implements SettingContract.View{
    @MvpInject
    SettingPresenter presenter;

    @BindView(R.id.et_password_reset_password1)
    EditText mPasswordView1;
    @BindView(R.id.et_password_reset_password2)
    EditText mPasswordView2;
    @BindView(R.id.btn_password_reset_commit)
    Button   mCommitView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_reset;
    }

    @Override
    protected void initView() {
        // The helper watches both fields with mCommitView as its main view, and checkInput is its
        // validity test.
        InputTextHelper.with(this)
                .addView(mPasswordView1)
                .addView(mPasswordView2)
                .setMain(mCommitView)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean checkInput(InputTextHelper helper) {
                        // Only the first field's length is measured; the second must equal it
                        // exactly. Example: "abc123" twice passes, "abc12" twice fails at 5
                        // characters, and "abc123"/"abc124" fails on equality.
                        return mPasswordView1.getText().toString().length() >= 6 && mPasswordView1.getText().toString().equals(mPasswordView2.getText().toString());
                    }
                })
                .build();
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.btn_password_reset_commit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_password_reset_commit:{
                Map<String, String> map = new HashMap<>();
                // Only the first entry is sent, under the key password; the second exists solely
                // for the match check.
                map.put("password", mPasswordView1.getText().toString());
                presenter.updateInfo2(map);
                // The screen closes on a fixed 500 ms delay after the request is issued, not on a
                // response from the presenter.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },500);
            }

                break;
        }
    }

    public void getCode() {

    }

    @Override
    public void checkCode() {

    }

    @Override
    public void getUserInfo(UserInfo result) {

    }

    @Override
    public void wxMobile(BaseResult<Authorize> result) {

    }

    @Override
    public void getAppVersion(BaseResult<AppVersion.DataBean> result) {

    }

    @Override
    public void getUploadImg(UploadImage result) {

    }

    @Override
    public void getAddressList(List<Address> addressList) {

    }

    @Override
    public void getIdCardInfo(RealName realName) {

    }

    @Override
    public void getMakeUpShop(MakeUpShop result) {

    }

    @Override
    public void getBankList(BaseResult<BankList> result) {

    }

    @Override
    public void getBankBind(Object bankBind) {

    }

}
