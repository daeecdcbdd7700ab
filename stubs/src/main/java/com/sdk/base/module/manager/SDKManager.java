// Stand-in for the China Unicom one-tap sign-in SDK's com.sdk.base.module.manager.SDKManager: keeps
// the client id and secret, and the cache and debug settings.
package com.sdk.base.module.manager;

import android.content.Context;

public final class SDKManager {

    private static Context context;
    private static String clientId;
    private static String clientSecret;
    private static boolean useCache = true;
    private static boolean debug;

    private SDKManager() {
    }

    public static void init(Context appContext, String id, String secret) {
        context = appContext;
        clientId = id;
        clientSecret = secret;
    }

    public static void setUseCache(boolean use) {
        useCache = use;
    }

    public static void setDebug(boolean on) {
        debug = on;
    }
}
