/*
 * Runs the password login screen: the phone and password typed here go to
 * LoginPresenter.loginWithCode after a two-second wait, and the other icons start a one-click
 * login or a WeChat login, or open the registration, reset or other login screens. The WeChat flow
 * goes through MobLoginUtils, whose success callback packs the two tokens into a Message for the
 * handler field, and the handler then calls the presenter on the thread that created the activity.
 * Presenter answers come back through the LoginContract.View methods, where getLoginD, authorize,
 * wechat and wxAuthorize act on them. authorize may offer a WeChat retry carrying the mobile
 * number it received, which the handler then passes along.
 */
package com.application.powercar.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

import com.amap.api.location.AMapLocation;
import com.application.powercar.R;
import com.application.powercar.contract.LoginContract;
import com.application.powercar.helper.LocateHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.LoginPresenter;
import com.application.powercar.ui.activity.HomeActivity;
import com.application.powercar.ui.activity.WebActivity;
import com.application.powercar.ui.dialog.MessageDialog;
import com.hjq.base.BaseDialog;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Login;
import com.briravan.network.bean.LoginD;
import com.briravan.network.bean.LoginR;
import com.vondear.rxtool.RxSPTool;
import com.pelbelia.common.mob.MobCallBack;
import com.pelbelia.common.mob.MobLoginUtils;
import com.pelbelia.common.mob.VerifyData;
import com.pelbelia.im.utils.ImPushUtil;

public class NewLoginPasswordActivity extends MvpActivity implements LoginContract.View {
    @MvpInject
    LoginPresenter presenter;
    @BindView(R.id.iv_login_avatar)
    ImageView ivLoginAvatar;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.tv_registered)
    TextView tvRegistered;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    @BindView(R.id.tv_num_dl)
    TextView tvNumDl;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.tv_xy)
    TextView tvXy;

    /**
     * Starts false, so the first tap on the eye icon reveals the password; the iv_eyes branch
     * flips it on each tap.
     */
    private boolean passwordVisible;

    /**
     * resultCode and resultMsg hold the code and message of the latest getLoginD result, where
     * code 0 means success.
     */
    private int resultCode;

    private String resultMsg;

    /**
     * opToken, token and loginType keep the values the handler unpacked from the last WeChat
     * verification; loginType is 1 for the icon login and 2 for the retry confirmed in authorize's
     * dialog.
     */
    private String opToken;
    private String token;
    private int loginType;

    /**
     * Built with the no-argument Handler constructor while the activity is created on the main
     * thread, so it handles messages on that thread's looper; the MobLoginUtils success callback
     * hands its result here instead of calling the presenter itself.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 消息内容格式为 "opToken&token"
            String string[] = msg.obj.toString().split("&");
            // Index 0 is the text before the first '&' and index 1 the text after it, so "abc&xyz"
            // gives opToken "abc" and token "xyz".
            opToken = string[0];
            token = string[1];
            loginType = msg.arg1;

            // Type 1 comes from the WeChat icon and calls wxLogin; the only other caller passes 2
            // from authorize's dialog, which calls wechatLogin with the mobile number authorize
            // stored.
            if (loginType == 1) {
                presenter.wxLogin(opToken, token);
            } else {
                presenter.wechatLogin(mobile, opToken, token);
            }

            // Hides the loading shown when the WeChat icon was tapped; it runs right after the
            // request is handed to the presenter, not when its answer arrives.
            showComplete();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.new_activity_login2;
    }

    @Override
    protected void initView() {
        // Runs MobLoginUtils.preVerify once when the view is set up; all of its callbacks are
        // empty, so nothing here depends on its outcome.
        preVerify();
        ImPushUtil.getInstance().resumePush();
    }

    @Override
    protected void initData() {
        // Starts a location request whose success and error callbacks are both empty, so this
        // screen uses no location result.
        LocateHelper.newBuilder(this)
                .configure()
                .setListener(new LocateHelper.Builder.GetLocation() {
                    @Override
                    public void onLocationSuccess(AMapLocation aMapLocation) {

                    }

                    @Override
                    public void onLocationError(String s) {

                    }
                })
                .startLocation();
    }

    /**
     * Seven views share this handler and are told apart by id; tv_xy is handled separately by
     * onClick.
     */
    @OnClick({R.id.btn_login, R.id.iv_eyes, R.id.tv_num_dl, R.id.iv_wx, R.id.tv_registered, R.id.tv_forget_password, R.id.iv_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pass:
                startActivity(new Intent(this, NewLoginActivity.class));
                break;
            case R.id.iv_wx:
                showLoading();
                loginWithWechat(1);
                break;
            case R.id.btn_login:
                // Only the length is checked: "1234567890" has 10 characters and gets the error
                // toast, while any 11 characters go on to the request.
                if (etLoginPhone.getText().toString().length() != 11) {
                    toast(R.string.common_phone_input_error);
                } else {
                    showLoading();
                    // The Runnable is handed to postDelayed with 2000L; the phone and password are
                    // read inside run, so edits made during those two seconds are what get sent.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Loading is hidden just before loginWithCode is called; the
                            // presenter's answer is not awaited here.
                            showComplete();
                            String loginPhone = etLoginPhone.getText().toString();
                            String loginPassword = etLoginPassword.getText().toString();
                            presenter.loginWithCode(loginPhone, loginPassword);
                        }
                    }, 2000L);
                }
                break;
            case R.id.iv_eyes:
                // 切换可见不可见
                if (!passwordVisible) {
                    // 显示密码
                    etLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivEyes.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_display));
                    // The flag and the icon change together with the transformation:
                    // HideReturnsTransformationMethod shows the text plainly,
                    // PasswordTransformationMethod masks it.
                    passwordVisible = true;
                } else {
                    // 隐藏密码
                    etLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivEyes.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_hide));
                    passwordVisible = false;
                }
                break;
            case R.id.tv_registered:
                startActivity(new Intent(this, RegisteredActivity.class));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_num_dl:
                // Loading is shown here and this branch never hides it; preVerify runs again right
                // before oneClickLogin.
                showLoading();
                preVerify();
                presenter.oneClickLogin();
                break;
        }
    }

    /**
     * 微信登录
     */
    private void loginWithWechat(int type) {
        // type goes into arg1 so the handler can tell the icon login (1) from the authorize retry
        // (2).
        MobLoginUtils.wxLogin(new MobCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // The callback's Object is cast to VerifyData and its two tokens are joined with
                // "&", for example "abc" and "xyz" become "abc&xyz", for the handler to split
                // again.
                VerifyData verifyData = (VerifyData) obj;
                Message message = new Message();
                message.obj = verifyData.getOpToken().concat("&").concat(verifyData.getToken());
                message.arg1 = type;
                // sendMessage queues the message on the handler's looper, so the presenter call
                // runs on the main thread whichever thread this callback runs on.
                handler.sendMessage(message);
            }

            @Override
            public void onError() {
                // Error, cancel and finish all hide the loading, so leaving the WeChat step
                // without success also ends it.
                showComplete();
            }

            @Override
            public void onCancel() {
                showComplete();
            }

            @Override
            public void onFinish() {
                showComplete();
            }
        });
    }

    /**
     * 预取号
     */
    private void preVerify() {

        // All four callbacks are empty; the call is made and its outcome ignored on this screen.
        MobLoginUtils.preVerify(new MobCallBack() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
    }

    /**
     * Written only in authorize's failure branch and read by the handler for type 2, so it holds
     * the number from the last failed authorize.
     */
    private String mobile; //手机号

    @Override
    public void getLogin(BaseResult<Login.DataBean> object) {

    }

    @Override
    public void getLoginR(BaseResult<LoginR.DataBean> object) {

    }

    /**
     * Result of the phone/password login. The new token is stored first, and the push ID is then
     * uploaded under it.
     */
    @Override
    public void getLoginD(BaseResult<LoginD.DataBean> object) {
        resultCode = object.getCode();
        resultMsg = object.getMsg();
        // A non-zero code shows the server message as a toast and stays on this screen.
        if (resultCode == 0) {
            RxSPTool.b(this, "myToken", object.getData().getToken());
            // uploadPushId is called only when the two-argument RxSPTool.b call with key "myToken"
            // returns non-empty text.
            if (!TextUtils.isEmpty(RxSPTool.b(this, "myToken"))) {
                presenter.uploadPushId(ImPushUtil.getInstance().getPushID());
            }

            // HomeActivity is started without finish(), so this screen stays on the back stack.
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            toast(resultMsg);
        }
    }


    @Override
    public void authorize(BaseResult<Authorize> baseResult) {
        if (baseResult.getCode() == 0) {
            // Code 0 passes the returned token to RxSPTool.b under "myToken", the same key the
            // other success paths use, before opening HomeActivity.
            RxSPTool.b(this, "myToken", baseResult.getData().getToken());
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            // The mobile number is kept before the dialog opens because confirming calls
            // loginWithWechat(2), and the handler then sends this number to wechatLogin.
            mobile = baseResult.getData().getMobile();
            // Shows the server message; only the confirm button acts, because the cancel listener
            // is empty.
            new MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(baseResult.getMsg())
                    .setConfirm(getString(R.string.common_cancel2))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            loginWithWechat(2);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();

        }
    }

    @Override
    public void smsLogin(BaseResult<Authorize> baseResult) {

    }


    @Override
    public void wechat(BaseResult<Authorize> baseResult) {
        // Same success path as authorize; a failure only shows the server message.
        if (baseResult.getCode() == 0) {
            RxSPTool.b(this, "myToken", baseResult.getData().getToken());
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            toast(baseResult.getMsg());
        }
    }

    @Override
    public void wxAuthorize(BaseResult<Authorize> baseResult) {
        if (baseResult.getCode() == 0) {
            RxSPTool.b(this, "myToken", baseResult.getData().getToken());
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            // On failure the openid and unionid from the result go as extras to
            // NewForgetPasswordActivity instead of an error toast.
            Intent intent = new Intent(this, NewForgetPasswordActivity.class);
            intent.putExtra("openid", baseResult.getData().getOpenid());
            intent.putExtra("unionid", baseResult.getData().getUnionid());
            startActivity(intent);
        }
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
        // Binds the @BindView fields and @OnClick methods through
        // NewLoginPasswordActivity_ViewBinding after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_xy)
    public void onClick() {
        // Opens WebActivity with the base address plus the path "agreement"; tv_xy calls this
        // method directly, with no view argument.
        WebActivity.start(getContext(), "http://server.example/".concat("agreement"));
    }
}
