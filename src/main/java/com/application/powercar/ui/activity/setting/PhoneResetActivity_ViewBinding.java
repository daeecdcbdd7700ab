/*
 * Binds PhoneResetActivity's two input fields, its countdown view and its commit button, and
 * routes clicks on the last two to onClick through debouncing listeners. unbind clears the fields
 * and detaches both listeners, and throws if it is called twice.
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
import com.hjq.widget.view.CountdownView;

public final class PhoneResetActivity_ViewBinding implements Unbinder {
  private PhoneResetActivity target;

  private View countdownView;
  private View commitView;

  @UiThread
  public PhoneResetActivity_ViewBinding(PhoneResetActivity target, View view) {
    this.target = target;

    // The input fields get no click listener; the activity watches their text through
    // InputTextHelper instead.
    target.mPhoneView = Utils.findRequiredViewAsType(view, R.id.et_phone_reset_phone, "field 'mPhoneView'", EditText.class);
    target.mCodeView = Utils.findRequiredViewAsType(view, R.id.et_phone_reset_code, "field 'mCodeView'", EditText.class);
    View countdown;
    // The countdown view is both a field and a click target, so it is found, cast and kept in
    // countdownView for unbind.
    countdown = Utils.findRequiredView(view, R.id.cv_phone_reset_countdown, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(countdown, R.id.cv_phone_reset_countdown, "field 'mCountdownView'", CountdownView.class);
    countdownView = countdown;
    countdown.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View commit;
    commit = Utils.findRequiredView(view, R.id.btn_phone_reset_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(commit, R.id.btn_phone_reset_commit, "field 'mCommitView'", Button.class);
    commitView = commit;
    commit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneResetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.mCodeView = null;
    target.mCountdownView = null;
    target.mCommitView = null;

    // Detaching both listeners removes the views' references to the activity.
    countdownView.setOnClickListener(null);
    countdownView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
