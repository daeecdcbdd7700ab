// Stand-in for Mob SecVerify's com.mob.secverify.SecVerify (one-tap sign-in through the phone
// carrier, a vendor service not reachable here): every request fails, through the callbacks'
// onFailure, as it would with the service out of reach.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.exception.VerifyErr;
import com.mob.secverify.exception.VerifyException;

public final class SecVerify {

    private static UiSettings uiSettings;

    private SecVerify() {
    }

    public static void preVerify(final OperationCallback<Void> callback) {
        // The answer comes later, on the main thread, as a remote service's would.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(unreachable());
            }
        });
    }

    public static void setUiSettings(UiSettings settings) {
        uiSettings = settings;
    }

    public static void verify(final VerifyCallback callback) {
        // The answer comes later, on the main thread, as a remote service's would.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(unreachable());
            }
        });
    }

    private static VerifyException unreachable() {
        return new VerifyException(VerifyErr.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR,
                new Throwable("the sign-in service cannot be reached"));
    }
}
