/*
 * Connects a NewForgetPasswordActivity to its inflated layout. The constructor looks up six views
 * by resource id in source and stores them in the activity's fields. Three of them (back icon,
 * submit button and countdown) get debounced click listeners that all forward to the activity's
 * onViewClicked, which tells them apart by view id. The binding keeps its own references to those
 * three views so that unbind can later detach their listeners. The constructor must run on the UI
 * thread before the activity touches the fields, and unbind may be called once, after which those
 * fields are null.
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

public class NewForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private NewForgetPasswordActivity target;

  private View ivBackView;

  private View btnForgetPasswordView;

  private View cvRegisterCountdownView;

  @UiThread
  public NewForgetPasswordActivity_ViewBinding(NewForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the field and method named in the message, if the layout lacks
    // this id, so a renamed id fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields only receive values and get no listener, so unbind has nothing to detach
    // for them.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etPasswordVerification = Utils.findRequiredViewAsType(source, R.id.et_password_verification, "field 'etPasswordVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "field 'btnForgetPassword' and method 'onViewClicked'");
    target.btnForgetPassword = Utils.castView(view, R.id.btn_forget_password, "field 'btnForgetPassword'", Button.class);
    btnForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'cvRegisterCountdown' and method 'onViewClicked'");
    target.cvRegisterCountdown = Utils.castView(view, R.id.cv_register_countdown, "field 'cvRegisterCountdown'", CountdownView.class);
    cvRegisterCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etLoginPhone = null;
    target.etPasswordVerification = null;
    target.btnForgetPassword = null;
    target.tvTitle = null;
    target.cvRegisterCountdown = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity and would otherwise keep it reachable from the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnForgetPasswordView.setOnClickListener(null);
    btnForgetPasswordView = null;
    cvRegisterCountdownView.setOnClickListener(null);
    cvRegisterCountdownView = null;
  }
}
