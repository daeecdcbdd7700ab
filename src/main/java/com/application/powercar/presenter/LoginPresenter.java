/*
 * Sends the sign-in, sign-up and account requests through RetrofitUtil and passes each answer to
 * the attached LoginContract view. Each request subscribes on the io scheduler and is observed on
 * the main thread by a BaseObserver. Most forward the whole BaseResult to a matching view method,
 * so the view reads code, message and data itself. Every failure except the push id upload goes to
 * onError. One-click login runs in two steps: the SecVerify carrier check first, then the
 * authorize request built from its result. The class declares no fields and keeps no state between
 * calls.
 */
package com.application.powercar.presenter;

import com.application.powercar.commonp.BaseObserver;
import com.application.powercar.contract.LoginContract;
import com.application.powercar.mvp.MvpPresenter;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Login;
import com.briravan.network.bean.LoginD;
import com.briravan.network.bean.LoginR;
import com.briravan.network.bean.UpdatePushId;
import com.briravan.network.utlis.RetrofitUtil;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Presenter of the sign-in screens: SMS code, password, one-click (carrier) and WeChat login,
 * sign-up, password change and the push id upload.
 */
public final class LoginPresenter extends MvpPresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Asks for an SMS code for the phone number; the answer goes to getLogin.
     */
    public void fetchLogin(String mobile) {
        // onComplete closes loading before getLogin receives the whole result, code and message
        // included.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getLogin(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Login.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Login.DataBean> result) throws Exception {
                        getView().onComplete();
                        getView().getLogin(result);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Sends the same request as fetchLogin, under a second name.
     */
    public void fetchLoginMessage(String mobile) {
        fetchLogin(mobile);
    }

    /**
     * Signs in with mobile and code; the result goes straight to the view's smsLogin without an
     * onComplete call from here.
     */
    public void loginBySms(String mobile, String code) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .smsLogin(mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Authorize>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Authorize> result) throws Exception {
                        getView().smsLogin(result);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Sends mobile and password through getLoginD and passes the result whole to the view's
     * getLoginD.
     */
    public void loginWithCode(String mobile, String password) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getLoginD(mobile, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginD.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<LoginD.DataBean> result) throws Exception {
                        // As in fetchLogin, loading closes before the view sees the result.
                        getView().onComplete();
                        getView().getLoginD(result);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Signs up with mobile, code and the password twice, in that order; the answer goes whole to
     * getLoginR after onComplete.
     */
    public void registerAccount(String mobile, String code, String password, String passwordConfirmation) {
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getLoginR(mobile, code, password, passwordConfirmation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginR.DataBean>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<LoginR.DataBean> result) throws Exception {
                        getView().onComplete();
                        getView().getLoginR(result);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * The params hold mobile, code, password and password_confirmation.
     */
    public void changePassword(Map<String, String> params) {
        // The map is passed to getChangePassword as given; the presenter adds no entries of its
        // own.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .getChangePassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<String> result) throws Exception {
                        // The message is toasted for any answer, but getChangePassword is called
                        // only for code 0.
                        getView().onComplete();
                        showToast(result.getMsg());
                        if (result.getCode() == 0) {
                            getView().getChangePassword();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Opens the carrier's one-click sign-in; its tokens and operator are then exchanged for the
     * app's token, and the answer goes to authorize.
     */
    public void oneClickLogin() {
        // SecVerify answers through one of four callbacks, and only onComplete goes on to a
        // network request.
        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onOtherLogin() {
                // Choosing another way to sign in, like cancelling, only closes loading and
                // reports no error.
                getView().onComplete();
            }

            @Override
            public void onUserCanceled() {
                getView().onComplete();
            }

            @Override
            public void onComplete(VerifyResult data) {
                // The carrier's token, operator token and operator name go into authorize, with
                // null as the fourth argument. Its answer closes loading and goes whole to the
                // view's authorize.
                RetrofitUtil.getInstance().createService("https://api.example/")
                        .authorize(data.getToken(), data.getOpToken(), data.getOperator(), null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Authorize>(getContext()) {
                            @Override
                            protected void onSuccees(BaseResult<Authorize> result) throws Exception {
                                getView().onComplete();
                                getView().authorize(result);
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                // A failed authorize request and a failed carrier check both end
                                // in onError.
                                getView().onError();
                            }
                        });
            }

            @Override
            public void onFailure(VerifyException e) {
                // A failed carrier check reports onError without sending any request.
                getView().onError();
            }
        });
    }

    /**
     * Signs in with the WeChat openid and unionid; the answer goes to wxAuthorize.
     */
    public void wxLogin(String openid, String unionid) {
        // No onComplete is called on success here; the view receives the result as is.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .wxAuthorize(openid, unionid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Authorize>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Authorize> result) throws Exception {
                        getView().wxAuthorize(result);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Binds the WeChat account to the mobile number; the answer goes to wechat.
     */
    public void wechatLogin(String mobile, String openid, String unionid) {
        // Has the same shape as wxLogin, with the mobile number sent before the two WeChat ids.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .wechat(mobile, openid, unionid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Authorize>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<Authorize> result) throws Exception {
                        getView().wechat(result);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        getView().onError();
                    }
                });
    }

    /**
     * Sends the push id with the stored token; nothing is shown.
     */
    public void uploadPushId(String pushId) {
        // Unlike every other request here, onFailure does not call onError, so failures are
        // swallowed along with answers.
        RetrofitUtil.getInstance().createService("https://api.example/")
                .updatePushId(RxSPTool.b(getContext(), "myToken"), pushId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdatePushId>(getContext()) {
                    @Override
                    protected void onSuccees(BaseResult<UpdatePushId> result) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                });
    }
}
