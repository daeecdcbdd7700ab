/*
 * Serves as a PopupWindow dismiss listener that stores the current wall-clock time in milliseconds
 * at each dismissal.
 */
package com.application.powercar.helper;

import android.widget.PopupWindow;

public final class PopupWindowHelper implements PopupWindow.OnDismissListener {

    /** 上次窗口消失的时间 */
    private long lastDismissTime;

    @Override
    public void onDismiss() {
        lastDismissTime = System.currentTimeMillis();
    }
}
