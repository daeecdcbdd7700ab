/*
 * Connects ForgetPasswordActivity's annotated fields to the views in a given source view. It
 * routes clicks on the back icon, the submit button and the countdown view to onViewClicked, and
 * undoes all of it on unbind. Each lookup throws if the id is missing or the view has the wrong
 * type. References to the three clickable views are kept so their listeners can be removed later.
 * unbind works once: it clears the target, nulls the six fields and detaches the listeners.
 */
package com.application.powercar.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.widget.view.CountdownView;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept only for unbind, to remove the listeners set in the constructor.
   */
  private View ivBackView;
  private View btnForgetPasswordView;
  private View cvRegisterCountdownView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks go through DebouncingOnClickListener, which suppresses rapid repeats before calling
    // target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etPasswordVerification = Utils.findRequiredViewAsType(source, R.id.et_password_verification, "field 'etPasswordVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "field 'btnForgetPassword' and method 'onViewClicked'");
    target.btnForgetPassword = Utils.castView(view, R.id.btn_forget_password, "field 'btnForgetPassword'", Button.class);
    btnForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The countdown view is bound like the button: it is cast to CountdownView and given the same
    // click routing.
    view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'cvRegisterCountdown' and method 'onViewClicked'");
    target.cvRegisterCountdown = Utils.castView(view, R.id.cv_register_countdown, "field 'cvRegisterCountdown'", CountdownView.class);
    cvRegisterCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second call throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etLoginPhone = null;
    target.etPasswordVerification = null;
    target.btnForgetPassword = null;
    target.tvTitle = null;
    target.cvRegisterCountdown = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnForgetPasswordView.setOnClickListener(null);
    btnForgetPasswordView = null;
    cvRegisterCountdownView.setOnClickListener(null);
    cvRegisterCountdownView = null;
  }
}
