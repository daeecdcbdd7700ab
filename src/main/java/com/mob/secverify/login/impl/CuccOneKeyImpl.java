/*
 * Obtains an operator login result in two stages: a pre-fetch of an access code through
 * UiOauthManager, then an exchange step in the private c that yields a VerifyResult. b decides
 * whether a cached access code is still usable; if not, it runs the pre-fetch a(InternalCallback)
 * first and calls c only when that succeeds. The class is a lazily built singleton reached through
 * d(); a(HashMap) passes the client id and secret to SDKManager.init, and a(int) sets the timeout
 * that the next pre-fetch uses.
 */
package com.mob.secverify.login.impl;

import android.text.TextUtils;

import com.mob.secverify.core.InternalCallback;
import com.mob.secverify.datatype.AccessCode;
import com.mob.secverify.datatype.AccessCodeCucc;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyErr;
import com.mob.secverify.exception.VerifyException;
import com.mob.secverify.log.VerifyLog;
import com.mob.secverify.login.impl.cucc.CuccOAuthManager;
import com.sdk.base.api.CallBack;
import com.sdk.base.api.ToolUtils;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;

import java.util.HashMap;

public class CuccOneKeyImpl extends com.mob.secverify.login.a {
    /**
     * Seconds passed to the SDK login call; replaced by i only when i is between 1 and 10.
     */
    public int g = 10;//联通默认超时10秒
    /**
     * The single shared instance, created on the first call to d().
     */
    private static CuccOneKeyImpl h;
    /**
     * Timeout in whole seconds from a(int); 0 until that is called.
     */
    private int i;

    private CuccOneKeyImpl() {
        VerifyLog.getInstance().d("[SecVerify][%s][%s] ==>%s", "CuccOneKeyImpl", "CuccOneKeyImpl", "Initialize CuccOneKeyImpl.");
    }

    /**
     * The outer null test skips the lock once h exists; the inner test stops two threads that both
     * saw null from each creating an instance.
     */
    public static CuccOneKeyImpl d() {
        if (h == null) {
            synchronized (CuccOneKeyImpl.class) {
                if (h == null) {
                    h = new CuccOneKeyImpl();
                }
            }
        }
        return h;
    }

    /**
     * Logs the params, turns off SDK caching, then calls SDKManager.init with the clientId and
     * clientSecret entries of keyMap, and returns the singleton for chaining.
     */
    public CuccOneKeyImpl a(HashMap keyMap) {
        VerifyLog.getInstance().d("[SecVerify][%s][%s] ==>%s", "CuccOneKeyImpl",
                "initOperatorSDK", "Initialize operator sdk. params: " + (keyMap == null ? null : com.mob.secverify.a.c_2.a(keyMap)));
        SDKManager.setUseCache(false);
        SDKManager.init(a_4, (String) keyMap.get("clientId"), (String) keyMap.get("clientSecret"));
        return h;
    }

    @Override
    public void a(final InternalCallback<AccessCode> callback) {
        // For example, a(5000) gives i = 5 and g = 5, while a(15000) gives i = 15 and g keeps its
        // prior value; once replaced, g is not reset on later calls.
        if (i > 0 && i <= 10) {
            g = i;
        }
        ToolUtils.clearCache(a_4);
        UiOauthManager.getInstance(a_4).login(g, new CallBack<Object>() {
            @Override
            public void onSuccess(int mResultCode, String mResultMessage, int mEvent, Object resultStr, String resultTyp) {
                AccessCode resp = new AccessCodeCucc(mResultCode, mResultMessage, mEvent, resultStr, resultTyp);
                // Result code 0 is the only success case; any other code arriving in onSuccess
                // still becomes a failure carrying the response text.
                if (mResultCode == 0) {
                    callback.onSuccess(resp);
                } else {
                    callback.onFailure(new VerifyException(VerifyErr.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR, new Throwable(resp.getResp())));
                }
            }

            @Override
            public void onFailed(int mResultCode, int mEvent, String resultMsg, String resultTyp) {
                // No result object exists on this path, so null is passed and only code, message,
                // event and type reach the error.
                AccessCode resp = new AccessCodeCucc(mResultCode, resultMsg, mEvent, null, resultTyp);
                callback.onFailure(new VerifyException(VerifyErr.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR, new Throwable(resp.getResp())));
            }
        });
    }

    @Override
    public void b(final InternalCallback<VerifyResult> callback) {
        VerifyLog.getInstance().d("[SecVerify][%s][%s] ==>%s", "CuccOneKeyImpl", "getAccessToken", "Start getting operator token");
        // When com.mob.secverify.a.a.a() is below 1, the e_3 serial is passed to
        // com.mob.secverify.a.b.c if a.b.d() is empty; if it differs from a.b.d(), null goes to
        // core.b.a().a first.
        if (com.mob.secverify.a.a.a() < 1) {
            if (TextUtils.isEmpty(com.mob.secverify.a.b.d())) {
                com.mob.secverify.a.b.c(e_3.getSimSerialNumber());
            } else if (!TextUtils.isEmpty(com.mob.secverify.a.b.d())
                    && !com.mob.secverify.a.b.d().equals(e_3.getSimSerialNumber())) {
                com.mob.secverify.core.b.a().a((AccessCode) null);
                com.mob.secverify.a.b.c(e_3.getSimSerialNumber());
            }
        }
        AccessCode accessCode = com.mob.secverify.core.b.a().c();
        // A cached code is reused only with more than 30 seconds left: an expireAt of now + 40000
        // ms passes, while now + 20000 ms fails and forces a new pre-fetch.
        if (accessCode != null && accessCode.getExpireAt() - 30000L > System.currentTimeMillis()) {
            VerifyLog.getInstance().d("[SecVerify][%s][%s] ==>%s", "CuccOneKeyImpl", "getAccessToken", "Use cached access token.");
            c(callback);
        } else {
            VerifyLog.getInstance().d("[SecVerify][%s][%s] ==>%s",
                    "CuccOneKeyImpl", "getAccessToken", "No cache, invoke preGetAccessToken firstly.");
            // The exchange step c runs only after a successful pre-fetch, and the new code is
            // handed to core.b.a().a first; a pre-fetch failure goes straight to callback.
            a(new InternalCallback<AccessCode>() {
                public void onSuccess(AccessCode resp) {
                    a(resp);
                }

                public void a(AccessCode accessCode) {
                    com.mob.secverify.core.b.a().a(accessCode);
                    CuccOneKeyImpl.this.c(callback);
                }

                public void onFailure(VerifyException t) {
                    callback.onFailure(t);
                }
            });
        }
    }

    @Override
    public void a() {
        CuccOAuthManager.a().b();
    }

    @Override
    public void b() {
        CuccOAuthManager.a().c();
    }

    /**
     * Integer division to whole seconds: 8500 gives 8, and anything under 1000 gives 0, which the
     * range check in a(InternalCallback) ignores.
     */
    @Override
    public void a(int timeout) {
        i = timeout / 1000;
    }

    @Override
    public void c(boolean VDebug) {
        // Catching these errors makes the call a no-op when the SDK class or its setDebug method
        // is absent at runtime, instead of crashing.
        try {
            SDKManager.setDebug(VDebug);
        } catch (NoClassDefFoundError ignored) {
        } catch (NoSuchMethodError ignored) {
        }
    }

    /**
     * Passes a_4, the constant 1, b_3 and c to CuccOAuthManager.a().a, then forwards its success
     * or failure unchanged to callback.
     */
    private void c(final InternalCallback<VerifyResult> callback) {
        CuccOAuthManager.a().a(a_4, 1, b_3, c,
                new InternalCallback<VerifyResult>() {
                    public void onSuccess(VerifyResult resp) {
                        a(resp);
                    }

                    public void a(VerifyResult verifyLoginToken) {
                        callback.onSuccess(verifyLoginToken);
                    }

                    @Override
                    public void onFailure(VerifyException t) {
                        callback.onFailure(t);
                    }
                });
    }
}
