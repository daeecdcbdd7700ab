/*
 * Fills a registration screen's phone, code and two password fields, its countdown control and its
 * commit button from an inflated view. Clicks on the countdown and commit views both go to the
 * activity's single onClick, which must tell them apart by the clicked view. unbind nulls every
 * field and detaches both listeners, and it throws if called a second time.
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

public final class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity registerActivity;

  /**
   * Kept only so unbind can remove this view's click listener, because the activity's own field is
   * cleared first.
   */
  private View countdownView;

  private View commitView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity registerActivity, View view) {
    this.registerActivity = registerActivity;
    registerActivity.mPhoneView = Utils.findRequiredViewAsType(view, R.id.et_register_phone, "field 'mPhoneView'", EditText.class);
    // Any required id missing from the layout makes the lookup throw. The description string names
    // the field in that error.
    View cvRegisterCountdown = Utils.findRequiredView(view, R.id.cv_register_countdown, "field 'mCountdownView' and method 'onClick'");
    registerActivity.mCountdownView = Utils.castView(cvRegisterCountdown, R.id.cv_register_countdown, "field 'mCountdownView'", CountdownView.class);
    countdownView = cvRegisterCountdown;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not start the
    // countdown twice.
    cvRegisterCountdown.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        registerActivity.onClick(clickedView);
      }
    });
    registerActivity.mCodeView = Utils.findRequiredViewAsType(view, R.id.et_register_code, "field 'mCodeView'", EditText.class);
    registerActivity.mPasswordView1 = Utils.findRequiredViewAsType(view, R.id.et_register_password1, "field 'mPasswordView1'", EditText.class);
    registerActivity.mPasswordView2 = Utils.findRequiredViewAsType(view, R.id.et_register_password2, "field 'mPasswordView2'", EditText.class);
    // Uses the same pattern as the countdown view: lookup, cast into the field, keep the raw view,
    // then attach a listener to the same onClick.
    View btnRegisterCommit = Utils.findRequiredView(view, R.id.btn_register_commit, "field 'mCommitView' and method 'onClick'");
    registerActivity.mCommitView = Utils.castView(btnRegisterCommit, R.id.btn_register_commit, "field 'mCommitView'", Button.class);
    commitView = btnRegisterCommit;
    btnRegisterCommit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        registerActivity.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity registerActivity = this.registerActivity;
    // The reference is cleared just below, so a second unbind lands here.
    if (registerActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.registerActivity = null;

    registerActivity.mPhoneView = null;
    registerActivity.mCountdownView = null;
    registerActivity.mCodeView = null;
    registerActivity.mPasswordView1 = null;
    registerActivity.mPasswordView2 = null;
    registerActivity.mCommitView = null;

    // Listeners are removed through the stored views, since the activity fields were already
    // nulled above.
    countdownView.setOnClickListener(null);
    countdownView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
