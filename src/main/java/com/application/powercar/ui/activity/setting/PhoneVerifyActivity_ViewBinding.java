/*
 * Binds PhoneVerifyActivity's layout views to its fields and sends clicks on the countdown view
 * and the commit button to the activity's onClick. The constructor looks up each view by id and
 * casts it, failing at once if one is missing. unbind undoes all of this exactly once: it clears
 * the fields and removes the listeners.
 */
package com.application.powercar.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.widget.view.CountdownView;

public final class PhoneVerifyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private PhoneVerifyActivity target;

    private View countdownView;
    private View commitView;

    @UiThread
    public PhoneVerifyActivity_ViewBinding(PhoneVerifyActivity target, View source) {
        this.target = target;

        target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.tv_phone_verify_phone, "field 'mPhoneView'", TextView.class);
        target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_phone_verify_code, "field 'mCodeView'", EditText.class);
        // One lookup serves both the field and the click listener, so the view is also kept in
        // countdownView for removing the listener later.
        View view = Utils.findRequiredView(source, R.id.cv_phone_verify_countdown, "field 'mCountdownView' and method 'onClick'");
        target.mCountdownView = Utils.castView(view, R.id.cv_phone_verify_countdown, "field 'mCountdownView'", CountdownView.class);
        countdownView = view;
        // Both listeners call the same onClick, which has to tell the countdown view and the
        // commit button apart by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_phone_verify_commit, "field 'mCommitView' and method 'onClick'");
        target.mCommitView = Utils.castView(view, R.id.btn_phone_verify_commit, "field 'mCommitView'", Button.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PhoneVerifyActivity target = this.target;
        // Unbinding twice is treated as a programming error and throws; it is not silently
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneView = null;
        target.mCodeView = null;
        target.mCountdownView = null;
        target.mCommitView = null;

        // Removing the listeners drops the detached views' references to the anonymous classes,
        // which capture the activity.
        countdownView.setOnClickListener(null);
        countdownView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
