// Stand-in for RxTool's com.vondear.rxtool.RxDeviceTool: screen width and app version name.
package com.vondear.rxtool;

import android.content.Context;
import android.content.pm.PackageManager;

public final class RxDeviceTool {

    private RxDeviceTool() {}

    /** Screen width in pixels. */
    public static int a(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The app's version name, e.g. "1.0". */
    public static String b(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
