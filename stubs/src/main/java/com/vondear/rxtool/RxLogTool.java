// Stand-in for RxTool's com.vondear.rxtool.RxLogTool: debug logging through android.util.Log.
package com.vondear.rxtool;

import android.util.Log;

public final class RxLogTool {

    private static final String TAG = "RxLogTool";

    private RxLogTool() {}

    public static void a(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
