/*
 * Login screen offering SMS-code login, one-click login through MobLoginUtils and a login driven
 * by loginWithWechat, plus links to registration, password reset, password login and the agreement
 * page. Clicks arrive at onViewClicked and become LoginPresenter calls. The presenter answers
 * through the LoginContract.View callbacks below. Each callback with a body passes the returned
 * token to RxSPTool.b under key myToken on code 0 and then opens HomeActivity. The loginWithWechat
 * flow goes through a Handler: the MobLoginUtils callback packs both tokens into a Message, and
 * the handler unpacks them and picks the presenter call from loginType, with mobile, loginType,
 * opToken and token carrying state between these steps.
 */
package com.application.powercar.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.contract.LoginContract;
import com.application.powercar.helper.LocateHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.LoginPresenter;
import com.application.powercar.ui.activity.HomeActivity;
import com.application.powercar.ui.activity.WebActivity;
import com.application.powercar.ui.dialog.MessageDialog;
import com.hjq.base.BaseDialog;
import com.hjq.widget.view.CountdownView;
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

public class NewLoginActivity extends MvpActivity implements LoginContract.View {

    /**
     * Phone number sent to presenter.wechatLogin when loginType is 2; set by authorize from the
     * server reply, or by smsLogin from the phone field, just before loginWithWechat(2).
     */
    private String mobile;
    /**
     * Copied from msg.arg1 in the handler: 1 sends the tokens to presenter.wxLogin, and any other
     * value sends them to presenter.wechatLogin together with mobile.
     */
    private int loginType;
    private boolean isFirst = true;

    @BindView(R.id.iv_login_avatar)
    ImageView ivLoginAvatar;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.cv_register_countdown)
    CountdownView cvRegisterCountdown;
    @BindView(R.id.tv_registered)
    TextView tvRegistered;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_num_dl)
    TextView tvNumDl;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @MvpInject
    LoginPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.new_activity_login;
    }

    /**
     * Last token pair unpacked by the handler after a successful loginWithWechat.
     */
    private String opToken;
    private String token;

    @Override
    protected void initView() {
        // The start: with a stored token the app opens on the home screen (isLogin() is true
        // when no token is stored).
        if (!((MyApplication) getApplication()).isLogin()) {
            startActivityFinish(HomeActivity.class);
            return;
        }
        // The agreement dialog appears only while RxSPTool.b returns an empty value for key dl_pd;
        // confirming passes dl_pd with "aa" to the three-argument form of b, the same form used
        // for myToken.
        if (TextUtils.isEmpty(RxSPTool.b(getContext(), "dl_pd"))) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.dl_privcy));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebActivity.start(getContext(), "http://app.example/" + "agreement");
                }
            };
            // Offsets 65 to 86 mark the 21 characters of R.string.dl_privcy that become the
            // agreement link and take R.color.blueFF75C6FE. The resource text must be at least 86
            // characters long or setSpan throws, and rewording it means recounting both offsets.
            spannableString.setSpan(clickableSpan, 65, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blueFF75C6FE)), 65, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Touching outside does not dismiss this dialog, so the user has to pick one of the
            // two buttons.
            new MessageDialog.Builder(this)
                    .setTitle("用户协议与隐私政策")
                    .setMessage(spannableString)
                    .setMessageClickable()
                    .setGravity(Gravity.START)
                    .setCanceledOnTouchOutside(false)
                    .setConfirm(getString(R.string.common_confirm11))
                    .setCancel(getString(R.string.common_confirm22))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            RxSPTool.b(getContext(), "dl_pd", "aa");
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            // Declining the agreement ends the whole process, not just this
                            // activity.
                            System.exit(0);
                        }
                    }).show();
        }
        // Runs whether or not the dialog appeared, even while it is still open; its callbacks are
        // empty, so nothing waits for the outcome.
        preVerify();
    }

    @Override
    protected void initData() {
        // Starts a location request through LocateHelper; both callbacks are empty, so neither a
        // result nor an error changes anything on this screen.
        LocateHelper.newBuilder(this).configure().setListener(new LocateHelper.Builder.GetLocation() {
            @Override
            public void onLocationSuccess(AMapLocation aMapLocation) {

            }

            @Override
            public void onLocationError(String s) {

            }
        }).startLocation();
    }

    /**
     * Single entry point for the seven clickable views listed in the annotation; the view id picks
     * the action.
     */
    @OnClick({R.id.tv_forget_password, R.id.btn_login, R.id.tv_registered, R.id.iv_wx, R.id.iv_pass, R.id.cv_register_countdown, R.id.tv_num_dl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.btn_login:
                // The loading indicator shown here is hidden in smsLogin when the reply arrives.
                showLoading();
                presenter.loginBySms(etLoginPhone.getText().toString(), etLoginPassword.getText().toString());
                break;
            case R.id.tv_registered:
                startActivity(new Intent(this, RegisteredActivity.class));
                break;
            case R.id.iv_wx:
                showLoading();
                loginWithWechat(1);
                break;
            case R.id.iv_pass:
                startActivity(new Intent(this, NewLoginPasswordActivity.class));
                break;
            case R.id.cv_register_countdown:
                // The phone field must hold exactly 11 characters before a code is requested. A
                // 10-character entry resets the countdown view and shows an error toast instead of
                // calling fetchLoginMessage. Only the length is checked, not whether the
                // characters are digits.
                if (etLoginPhone.getText().toString().length() != 11) {
                    cvRegisterCountdown.resetState();
                    toast(R.string.common_phone_input_error);
                } else {
                    presenter.fetchLoginMessage(etLoginPhone.getText().toString());
                }
                break;
            case R.id.tv_num_dl:
                // preVerify is started again just before oneClickLogin, and since its callbacks
                // are empty, oneClickLogin does not wait for it.
                preVerify();
                presenter.oneClickLogin();
                break;
        }
    }

    /**
     * Contract callbacks with empty bodies here; replies routed to them change nothing on this
     * screen.
     */
    @Override
    public void getLogin(BaseResult<Login.DataBean> t) {

    }

    /**
     * Starts MobLoginUtils.wxLogin and hands a success to handler instead of calling the presenter
     * directly. The parameter shadows the loginType field and reaches it only through msg.arg1.
     * The onError, onCancel and onFinish paths each call showComplete to hide the loading
     * indicator.
     */
    private void loginWithWechat(int loginType) {
        MobLoginUtils.wxLogin(new MobCallBack() {
            @Override
            public void onSuccess(Object data) {
                VerifyData wxBean = (VerifyData) data;
                Message msg = new Message();
                // Both tokens travel as one string joined by "&"; for example, opToken "abc" and
                // token "xyz" become "abc&xyz". The handler splits on "&" again, so neither token
                // may contain that character.
                msg.obj = wxBean.getOpToken().concat("&").concat(wxBean.getToken());
                msg.arg1 = loginType;
                handler.sendMessage(msg);
            }

            @Override
            public void onError() {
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

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String data = msg.obj.toString();
            // With "abc&xyz", split[0] is "abc" and split[1] is "xyz"; the string needs exactly
            // one separator for these indexes to pick the right parts.
            String[] split = data.split("&");
            opToken = split[0];
            token = split[1];
            loginType = msg.arg1;
            // Reads the field just assigned, so this equals msg.arg1: 1 comes from the iv_wx
            // click, and 2 comes from the confirm buttons in authorize and smsLogin, where mobile
            // is set first.
            if (NewLoginActivity.this.loginType == 1) {
                presenter.wxLogin(opToken, token);
            } else {
                presenter.wechatLogin(mobile, opToken, token);
            }
            // Hides the loading indicator as soon as the request is handed to the presenter, not
            // when its reply arrives.
            showComplete();
        }
    };

    private String resultMsg;
    private int resultCode;

    @Override
    public void getLoginD(BaseResult<LoginD.DataBean> t) {
        // resultCode and resultMsg hold only the most recent reply.
        resultCode = t.getCode();
        resultMsg = t.getMsg();
        if (resultCode == 0) {
            RxSPTool.b(this, "myToken", t.getData().getToken());
            // HomeActivity is opened with plain startActivity, and this method does not finish the
            // login screen.
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            toast(resultMsg);
        }
    }

    @Override
    public void authorize(BaseResult<Authorize> t) {
        if (t.getCode() == 0) {
            RxSPTool.b(this, "myToken", t.getData().getToken());
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            // On a non-zero code the reply's data must still be present, because mobile is read
            // from it. That number is sent with the tokens if the user confirms and
            // loginWithWechat(2) runs.
            mobile = t.getData().getMobile();
            new MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(t.getMsg())
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            loginWithWechat(2);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();
        }
    }

    @Override
    public void wechat(BaseResult<Authorize> t) {
        if (t.getCode() == 0) {
            RxSPTool.b(this, "myToken", t.getData().getToken());
            //上传推送id
            if (!TextUtils.isEmpty(RxSPTool.b(this, "myToken"))) {
                presenter.uploadPushId(ImPushUtil.getInstance().getPushID());
            }
            startActivity(new Intent(this, HomeActivity.class));
        } else if (t.getCode() == 3) {
            toast(t.getMsg());
        } else {
            toast(t.getMsg());
        }
    }

    @Override
    public void smsLogin(BaseResult<Authorize> t) {
        // Called first, so the loading indicator from the btn_login click is hidden on every
        // outcome.
        showComplete();
        if (t.getCode() == 0) {
            RxSPTool.b(this, "myToken", t.getData().getToken());
            //上传推送id
            if (!TextUtils.isEmpty(RxSPTool.b(this, "myToken"))) {
                presenter.uploadPushId(ImPushUtil.getInstance().getPushID());
            }
            startActivity(new Intent(this, HomeActivity.class));
        } else if (t.getCode() == 1) {
            mobile = etLoginPhone.getText().toString();
            new MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(t.getMsg())
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            loginWithWechat(2);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();
        } else {
            toast(t.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers after the base class's onCreate; the
        // view fields are null until this call returns.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_xy)
    public void onClick() {
        // Same agreement page as the link inside the agreement dialog in initView.
        WebActivity.start(getContext(), "http://app.example/" + "agreement");
    }

    public void getCode() {

    }

    @Override
    public void getChangePassword() {

    }

    /**
     * No action on this reply; the login screen stays as it is.
     */
    @Override
    public void getLoginR(BaseResult<LoginR.DataBean> t) {

    }

    @Override
    public void wxAuthorize(BaseResult<Authorize> t) {
        if (t.getCode() == 0) {
            RxSPTool.b(this, "myToken", t.getData().getToken());
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            // On failure, the dialog's confirm button opens NewForgetPasswordActivity with openid
            // and unionid extras. These are read from t only when confirm is tapped, so the
            // listener keeps the reply object alive until then.
            new MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(t.getMsg())
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            Intent intent = new Intent(NewLoginActivity.this, NewForgetPasswordActivity.class);
                            intent.putExtra("openid", t.getData().getOpenid());
                            intent.putExtra("unionid", t.getData().getUnionid());
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();
        }
    }

    @Override
    public void wxMobile(BaseResult<Authorize> t) {

    }

    /**
     * Calls MobLoginUtils.preVerify with callbacks that do nothing; called from initView and
     * before oneClickLogin.
     */
    private void preVerify() {
        MobLoginUtils.preVerify(new MobCallBack() {

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

}
