// Stand-in for RxTool's com.vondear.rxtool.RxImageTool: converts dp sizes to pixels.
package com.vondear.rxtool;

import android.content.res.Resources;

public final class RxImageTool {

    private RxImageTool() {}

    /** dp to px. */
    public static int b(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** dp to px. */
    public static int a(float dp) {
        return b(dp);
    }
}
