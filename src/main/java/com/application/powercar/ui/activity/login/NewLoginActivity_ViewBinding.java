/*
 * Connects a NewLoginActivity to its layout. The constructor fetches eleven views by resource id
 * into the activity's fields and wires eight of them to debounced click listeners. Seven of those
 * forward to onViewClicked, which switches on the view id, while tv_xy forwards to the no-argument
 * onClick. Each clickable view is also kept in a field here so that unbind can clear its listener.
 * unbind then nulls the activity's fields and refuses a second call with IllegalStateException.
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

public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private NewLoginActivity target;

  private View tvRegisteredView;

  private View tvForgetPasswordView;

  private View btnLoginView;

  private View tvNumDlView;

  private View ivWxView;

  private View ivPassView;

  private View cvRegisterCountdownView;

  private View tvXyView;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // The avatar and the two input fields are looked up and cast in one step, with no listener. If
    // any of these ids is missing from new_activity_login, binding fails at once with an exception
    // naming the field.
    target.ivLoginAvatar = Utils.findRequiredViewAsType(source, R.id.iv_login_avatar, "field 'ivLoginAvatar'", ImageView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    // Each clickable view goes through the same three steps: find it, cast it to the declared
    // field type (a mismatched type fails here), then keep the untyped reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_registered, "field 'tvRegistered' and method 'onViewClicked'");
    target.tvRegistered = Utils.castView(view, R.id.tv_registered, "field 'tvRegistered'", TextView.class);
    tvRegisteredView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap on btn_login, for
    // example, does not call showLoading and loginBySms twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_dl, "field 'tvNumDl' and method 'onViewClicked'");
    target.tvNumDl = Utils.castView(view, R.id.tv_num_dl, "field 'tvNumDl'", TextView.class);
    tvNumDlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'onViewClicked'");
    target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    ivWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass, "field 'ivPass' and method 'onViewClicked'");
    target.ivPass = Utils.castView(view, R.id.iv_pass, "field 'ivPass'", ImageView.class);
    ivPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'cvRegisterCountdown' and method 'onViewClicked'");
    target.cvRegisterCountdown = Utils.castView(view, R.id.cv_register_countdown, "field 'cvRegisterCountdown'", CountdownView.class);
    cvRegisterCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other seven, this listener calls the parameterless onClick, so the clicked view
    // is not passed along.
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onClick'");
    target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoginActivity target = this.target;
    // Copying target into a local first lets the method clear the field up front and still reach
    // the activity below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginAvatar = null;
    target.etLoginPhone = null;
    target.etLoginPassword = null;
    target.tvRegistered = null;
    target.tvForgetPassword = null;
    target.btnLogin = null;
    target.tvNumDl = null;
    target.ivWx = null;
    target.ivPass = null;
    target.cvRegisterCountdown = null;
    target.tvXy = null;

    // Listeners are detached before the references are dropped; each anonymous listener holds the
    // activity, so leaving it set would keep the activity reachable from the view.
    tvRegisteredView.setOnClickListener(null);
    tvRegisteredView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvNumDlView.setOnClickListener(null);
    tvNumDlView = null;
    ivWxView.setOnClickListener(null);
    ivWxView = null;
    ivPassView.setOnClickListener(null);
    ivPassView = null;
    cvRegisterCountdownView.setOnClickListener(null);
    cvRegisterCountdownView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
  }
}
