/*
 * Binds PasswordForgetActivity's phone and code inputs, its countdown view and its commit button
 * to an inflated layout. Clicks on the countdown and commit views are routed to the activity's
 * onClick. The raw countdown and commit views are kept so that unbind can detach their listeners
 * after nulling every bound field.
 */
package com.application.powercar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.widget.view.CountdownView;

public final class PasswordForgetActivity_ViewBinding implements Unbinder {
  private PasswordForgetActivity target;

  private View countdownView;

  private View commitView;

  @UiThread
  public PasswordForgetActivity_ViewBinding(final PasswordForgetActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_password_forget_phone, "field 'mPhoneView'", EditText.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_password_forget_code, "field 'mCodeView'", EditText.class);
    // The countdown view takes clicks, so it is fetched as a plain View, cast to CountdownView,
    // and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.cv_password_forget_countdown, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(view, R.id.cv_password_forget_countdown, "field 'mCountdownView'", CountdownView.class);
    countdownView = view;
    // Both listeners forward to the same onClick method and pass it the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_password_forget_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_password_forget_commit, "field 'mCommitView'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, since target is cleared here before anything else.
    PasswordForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.mCodeView = null;
    target.mCountdownView = null;
    target.mCommitView = null;

    // countdownView and commitView are this binding's own references, separate from the activity's
    // fields, so they are cleared here as well.
    countdownView.setOnClickListener(null);
    countdownView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
