package com.pelbelia.im.utils;

import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.UserSign;
import com.briravan.network.utlis.RetrofitUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The module's IM client: signs the user in to the IM service with a signature from the app's
 * server, and out again.
 */
public class ImMessageUtil {

    private static final String HOST = "https://api.example/";

    private static ImMessageUtil sInstance;

    /**
     * The uid the IM service has signed in; null while signed out.
     */
    private String mImUid;

    /**
     * Counts sign-in requests and sign-outs; a sign-in whose count is no longer current is abandoned.
     */
    private int mLoginGeneration;

    private ImMessageUtil() {
    }

    public static ImMessageUtil getInstance() {
        if (sInstance == null) {
            synchronized (ImMessageUtil.class) {
                if (sInstance == null) {
                    sInstance = new ImMessageUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Starts the client signed out; the IM manager's user settings are set by the application.
     */
    public void init() {
        mImUid = null;
    }

    /**
     * Fetches the user's IM signature and signs in as uid.
     */
    public void loginImClient(final String uid) {
        final int generation = ++mLoginGeneration;
        RetrofitUtil.getInstance().createService(HOST)
                .getUserSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<UserSign>>() {
                    @Override
                    public void accept(BaseResult<UserSign> result) {
                        if (result.getCode() != 0 || result.getData() == null || generation != mLoginGeneration) {
                            return;
                        }
                        TIMManager.getInstance().login(uid, result.getData().getUserSig(), new TIMCallBack() {
                            @Override
                            public void onError(int code, String desc) {
                            }

                            @Override
                            public void onSuccess() {
                                if (generation != mLoginGeneration) {
                                    TIMManager.getInstance().logout(new TIMCallBack() {
                                        @Override
                                        public void onError(int code, String desc) {
                                        }

                                        @Override
                                        public void onSuccess() {
                                        }
                                    });
                                    return;
                                }
                                mImUid = uid;
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                    }
                });
    }

    /**
     * Signs the current user out of the IM service; a pending sign-in is abandoned, and nothing
     * else happens while signed out.
     */
    public void logoutImClient() {
        mLoginGeneration++;
        if (mImUid == null) {
            return;
        }
        mImUid = null;
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }
}
