/*
 * Binds WebActivity's progress bar and MyWebView by id from the source view, failing at bind time
 * if either is missing or of the wrong type. unbind nulls both fields so the activity no longer
 * holds them, and a second unbind throws.
 */
package com.application.powercar.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.application.powercar.widget.MyWebView;

public final class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_web_progress, "field 'mProgressBar'", ProgressBar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_web_view, "field 'mWebView'", MyWebView.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second call hits the check above.
        this.target = null;

        target.mProgressBar = null;
        target.mWebView = null;
    }
}
