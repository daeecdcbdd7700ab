// Stand-in for the ToastUtils library's com.hjq.toast.ToastUtils: shows Android toasts with the
// application context, passing each through the ToastInterceptor first.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;
    private static ToastInterceptor sInterceptor = new ToastInterceptor();

    private ToastUtils() {}

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setToastInterceptor(ToastInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public static void show(int id) {
        show(sApplication.getText(id));
    }

    public static void show(CharSequence text) {
        Toast toast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        if (!sInterceptor.intercept(toast, text)) {
            toast.show();
        }
    }
}
