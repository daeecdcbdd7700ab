package com.application.powercar.helper;

import android.os.SystemClock;

/**
 * Tells a second press that follows the previous one quickly (e.g. a second back press to exit).
 */
public final class DoubleClickHelper {

    /** Two presses closer than this count as a double click. */
    private static final long TIME = 1500;

    private static long sLastClickTime;

    private DoubleClickHelper() {
    }

    /**
     * True when the previous call was less than 1.5 s ago. Every call counts as the new previous
     * press, so a third quick press is a double click again.
     */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean doubleClick = sLastClickTime != 0 && now - sLastClickTime < TIME;
        sLastClickTime = now;
        return doubleClick;
    }
}
