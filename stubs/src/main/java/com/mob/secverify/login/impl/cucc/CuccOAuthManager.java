// Stand-in for Mob SecVerify's com.mob.secverify.login.impl.cucc.CuccOAuthManager (China Unicom
// sign-in through a carrier gateway not reachable here): the token exchange fails through
// onFailure; no sign-in page is ever opened, so there is none to close.
package com.mob.secverify.login.impl.cucc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.core.InternalCallback;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyErr;
import com.mob.secverify.exception.VerifyException;

public final class CuccOAuthManager {

    private static final CuccOAuthManager INSTANCE = new CuccOAuthManager();

    private CuccOAuthManager() {
    }

    public static CuccOAuthManager a() {
        return INSTANCE;
    }

    public void a(Context context, int type, String appId, String appKey, final InternalCallback<VerifyResult> callback) {
        // The answer comes later, on the main thread, as a remote service's would.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new VerifyException(VerifyErr.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR,
                        new Throwable("the carrier gateway cannot be reached")));
            }
        });
    }

    public void b() {
    }

    public void c() {
    }
}
