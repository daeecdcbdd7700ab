// Stand-in for Mob SecVerify's com.mob.secverify.SecVerify (one-tap sign-in through the phone
// carrier, a vendor service): it runs through the carrier implementation the app gives, China
// Unicom's CuccOneKeyImpl, as the SDK loads it, handed the application and its telephony service.
// preVerify completes once the carrier gives an access code for the SIM's number; verify answers the
// VerifyResult of the token exchange. Without a number both fail through onFailure. No sign-in page
// is shown, so the UiSettings are kept and not used.
package com.mob.secverify;

import android.app.ActivityThread;

import com.mob.secverify.core.InternalCallback;
import com.mob.secverify.datatype.AccessCode;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;
import com.mob.secverify.login.impl.CuccOneKeyImpl;

import java.util.HashMap;

public final class SecVerify {

    private static UiSettings uiSettings;

    private SecVerify() {
    }

    public static void preVerify(final OperationCallback<Void> callback) {
        operator().a(new InternalCallback<AccessCode>() {
            @Override
            public void onSuccess(AccessCode code) {
                callback.onComplete(null);
            }

            @Override
            public void onFailure(VerifyException e) {
                callback.onFailure(e);
            }
        });
    }

    public static void setUiSettings(UiSettings settings) {
        uiSettings = settings;
    }

    public static void verify(final VerifyCallback callback) {
        operator().b(new InternalCallback<VerifyResult>() {
            @Override
            public void onSuccess(VerifyResult result) {
                callback.onComplete(result);
            }

            @Override
            public void onFailure(VerifyException e) {
                callback.onFailure(e);
            }
        });
    }

    /** The carrier's implementation with the running application; the carrier keys come from Mob's server, so none are known here. */
    private static CuccOneKeyImpl operator() {
        CuccOneKeyImpl impl = CuccOneKeyImpl.d();
        impl.init(ActivityThread.currentApplication());
        return impl.a(new HashMap());
    }
}
