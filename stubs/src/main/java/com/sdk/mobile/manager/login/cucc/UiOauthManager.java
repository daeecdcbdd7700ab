// Stand-in for the China Unicom one-tap sign-in SDK's com.sdk.mobile.manager.login.cucc.UiOauthManager
// (asks the carrier gateway for the access code of the SIM in the device). The carrier knows the SIM's
// number; here it is the device's line number as Android's TelephonyManager gives it (getLine1Number),
// and the access code carries that number (URL-safe Base64) for the app's server to read. With no
// number, as on a phone without a SIM, login answers through onFailed.
package com.sdk.mobile.manager.login.cucc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.sdk.base.api.CallBack;

import java.nio.charset.StandardCharsets;

public final class UiOauthManager {

    private static final int NO_NUMBER = -1;

    private final Context context;

    private UiOauthManager(Context context) {
        this.context = context;
    }

    /** A manager for the context's application, whose telephony service tells the SIM's number. */
    public static UiOauthManager getInstance(Context context) {
        return new UiOauthManager(context.getApplicationContext());
    }

    @SuppressWarnings("unchecked")
    public <T> void login(int timeoutSeconds, final CallBack<T> callBack) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final String number = telephony == null ? null : telephony.getLine1Number();
        // The answer comes later, on the main thread, as a remote gateway's would.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(number)) {
                    callBack.onFailed(NO_NUMBER, 0, "no SIM card with a line number", null);
                } else {
                    String accessCode = Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8),
                            Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    callBack.onSuccess(0, "success", 0, (T) accessCode, "0");
                }
            }
        });
    }
}
