/*
 * Connects PasswordResetActivity's two password fields and commit button to the layout, and
 * forwards taps on the button through a debouncing listener to the activity's onClick(View).
 * unbind() may run once; it clears the fields and detaches the listener.
 */
package com.application.powercar.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public final class PasswordResetActivity_ViewBinding implements Unbinder {

    private PasswordResetActivity target;

    private View viewBtnPasswordResetCommit;

    @UiThread
    public PasswordResetActivity_ViewBinding(PasswordResetActivity target, View source) {
        this.target = target;

        target.mPasswordView1 = Utils.findRequiredViewAsType(source, R.id.et_password_reset_password1, "field 'mPasswordView1'", EditText.class);
        target.mPasswordView2 = Utils.findRequiredViewAsType(source, R.id.et_password_reset_password2, "field 'mPasswordView2'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_password_reset_commit, "field 'mCommitView' and method 'onClick'");
        target.mCommitView = Utils.castView(view, R.id.btn_password_reset_commit, "field 'mCommitView'", Button.class);
        viewBtnPasswordResetCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling this.target before the fields makes a second call throw instead of failing on
        // the already-null view reference.
        PasswordResetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mPasswordView1 = null;
            target.mPasswordView2 = null;
            target.mCommitView = null;

            viewBtnPasswordResetCommit.setOnClickListener(null);
            viewBtnPasswordResetCommit = null;
        }
    }
}
