// Stand-in for RxTool's com.vondear.rxtool.RxDataTool: a number written with two digits.
package com.vondear.rxtool;

import java.util.Locale;

public final class RxDataTool {

    private RxDataTool() {}

    /** 5 -> "05", 12 -> "12". */
    public static String a(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
