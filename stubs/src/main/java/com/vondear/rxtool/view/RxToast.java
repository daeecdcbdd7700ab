// Stand-in for RxTool's com.vondear.rxtool.view.RxToast: error, warning, info and success toasts,
// all shown as Android toasts with the context kept by RxTool.
package com.vondear.rxtool.view;

import android.widget.Toast;

import com.vondear.rxtool.RxTool;

public final class RxToast {

    private RxToast() {}

    private static void show(String text) {
        Toast.makeText(RxTool.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** Error toast. */
    public static void e(String text) {
        show(text);
    }

    /** Warning toast. */
    public static void b(String text) {
        show(text);
    }

    /** Info toast. */
    public static void c(String text) {
        show(text);
    }

    /** Success toast. */
    public static void d(String text) {
        show(text);
    }
}
