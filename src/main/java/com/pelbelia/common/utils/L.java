package com.pelbelia.common.utils;

import android.util.Log;

/**
 * Module log; nothing is written until setDeBug(true) is called.
 */
public class L {

    private static final String TAG = "log";

    private static boolean sDeBug;

    public static void setDeBug(boolean deBug) {
        sDeBug = deBug;
    }

    public static void e(String s) {
        e(TAG, s);
    }

    public static void e(String tag, String s) {
        if (sDeBug) {
            Log.e(tag, s);
        }
    }
}
