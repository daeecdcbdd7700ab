// Stand-in for RxTool's com.vondear.rxtool.RxSPTool: string values kept in the app's
// SharedPreferences.
package com.vondear.rxtool;

import android.content.Context;
import android.content.SharedPreferences;

public final class RxSPTool {

    private static final String FILE_NAME = "config";

    private RxSPTool() {}

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Reads a stored string; null when none is stored. */
    public static String b(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    /** Stores a string. */
    public static void b(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /** Stores a string. */
    public static void putString(Context context, String key, String value) {
        b(context, key, value);
    }

    /** Stores a string; a null value clears the key. */
    public static void c(Context context, String key, String value) {
        b(context, key, value);
    }

    /** Removes a stored value. */
    public static void c(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
