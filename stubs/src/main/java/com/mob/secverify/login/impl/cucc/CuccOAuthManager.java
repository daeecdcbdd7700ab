// Stand-in for Mob SecVerify's com.mob.secverify.login.impl.cucc.CuccOAuthManager (China Unicom
// sign-in: exchanges the carrier's access code for the tokens the app's server checks). The exchange
// answers VerifyResult(opToken, token, "CUCC"): the token is the cached access code, which carries the
// SIM's number for the app's server to read, and the opToken names this exchange. With no cached code
// it fails through onFailure. No sign-in page is ever opened, so there is none to close.
package com.mob.secverify.login.impl.cucc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.core.InternalCallback;
import com.mob.secverify.datatype.AccessCode;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyErr;
import com.mob.secverify.exception.VerifyException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class CuccOAuthManager {

    private static final CuccOAuthManager INSTANCE = new CuccOAuthManager();

    private CuccOAuthManager() {
    }

    public static CuccOAuthManager a() {
        return INSTANCE;
    }

    public void a(Context context, int type, String appId, String appKey, final InternalCallback<VerifyResult> callback) {
        final String accessCode = accessCode(com.mob.secverify.core.b.a().c());
        // The answer comes later, on the main thread, as a remote service's would.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (accessCode == null) {
                    callback.onFailure(new VerifyException(VerifyErr.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR,
                            new Throwable("no access code from the carrier")));
                } else {
                    callback.onSuccess(new VerifyResult(UUID.randomUUID().toString(), accessCode, "CUCC"));
                }
            }
        });
    }

    /** The carrier's access code within the SDK's answer (its resultData), or null. */
    private static String accessCode(AccessCode code) {
        try {
            return code == null ? null : new JSONObject(code.getResp()).optString("resultData", null);
        } catch (JSONException e) {
            return null;
        }
    }

    public void b() {
    }

    public void c() {
    }
}
