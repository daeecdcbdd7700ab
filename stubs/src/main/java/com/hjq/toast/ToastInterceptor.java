// Stand-in for the ToastUtils library's com.hjq.toast.ToastInterceptor: decides whether a toast is
// dropped before it is shown; by default an empty text is dropped.
package com.hjq.toast;

import android.text.TextUtils;
import android.widget.Toast;

public class ToastInterceptor {

    /** Returns true to drop the toast. */
    public boolean intercept(Toast toast, CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
