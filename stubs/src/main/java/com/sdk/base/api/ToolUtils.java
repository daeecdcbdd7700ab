// Stand-in for the China Unicom one-tap sign-in SDK's com.sdk.base.api.ToolUtils: clears the SDK's
// cached sign-in results; this stand-in keeps none (each login asks for the SIM's number afresh), so
// there is nothing to clear.
package com.sdk.base.api;

import android.content.Context;

public final class ToolUtils {

    private ToolUtils() {
    }

    public static void clearCache(Context context) {
    }
}
