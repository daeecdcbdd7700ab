// Stand-in for the China Unicom one-tap sign-in SDK's com.sdk.mobile.manager.login.cucc.UiOauthManager
// (asks the carrier gateway for the phone's access code, not reachable here): login answers through
// onFailed.
package com.sdk.mobile.manager.login.cucc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.base.api.CallBack;

public final class UiOauthManager {

    private static final int GATEWAY_UNREACHABLE = -1;

    private static UiOauthManager instance;

    private final Context context;

    private UiOauthManager(Context context) {
        this.context = context;
    }

    public static synchronized UiOauthManager getInstance(Context context) {
        if (instance == null) {
            instance = new UiOauthManager(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    public <T> void login(int timeoutSeconds, final CallBack<T> callBack) {
        // The answer comes later, on the main thread, as a remote gateway's would.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailed(GATEWAY_UNREACHABLE, 0, "the carrier gateway cannot be reached", null);
            }
        });
    }
}
