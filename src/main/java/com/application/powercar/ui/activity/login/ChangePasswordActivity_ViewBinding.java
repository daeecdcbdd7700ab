/*
 * Connects ChangePasswordActivity's annotated view fields to the views in a given source view and
 * routes four views' clicks to onViewClicked, then undoes this on unbind. The constructor looks up
 * each id in source, throws if a view is absent or of the wrong type, and writes the result into
 * the activity's package-visible fields. It also keeps its own reference to each clickable view.
 * unbind can succeed once only: it drops the target, nulls every bound field and detaches the
 * listeners it set.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  private ChangePasswordActivity target;

  /**
   * Held only so that unbind can later remove the click listeners it attached.
   */
  private View ivBackView;
  private View btnRegisteredView;
  private View ivEyesView;
  private View ivEyes2View;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks pass through DebouncingOnClickListener, which suppresses clicks arriving in quick
    // succession before reaching target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one call, and no reference is kept for
    // them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etRegisterPassword1 = Utils.findRequiredViewAsType(source, R.id.et_register_password1, "field 'etRegisterPassword1'", EditText.class);
    target.etRegisterPassword2 = Utils.findRequiredViewAsType(source, R.id.et_register_password2, "field 'etRegisterPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_registered, "field 'btnRegistered' and method 'onViewClicked'");
    target.btnRegistered = Utils.castView(view, R.id.btn_registered, "field 'btnRegistered'", Button.class);
    btnRegisteredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRegisteredManual = Utils.findRequiredViewAsType(source, R.id.tv_registered_manual, "field 'tvRegisteredManual'", TextView.class);
    target.tvRegisteredManual2 = Utils.findRequiredViewAsType(source, R.id.tv_registered_manual2, "field 'tvRegisteredManual2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
    target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    ivEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eyes2, "field 'ivEyes2' and method 'onViewClicked'");
    target.ivEyes2 = Utils.castView(view, R.id.iv_eyes2, "field 'ivEyes2'", ImageView.class);
    ivEyes2View = view;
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
    ChangePasswordActivity target = this.target;
    // A second call fails here instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call hits the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etRegisterPassword1 = null;
    target.etRegisterPassword2 = null;
    target.btnRegistered = null;
    target.tvRegisteredManual = null;
    target.tvRegisteredManual2 = null;
    target.ivEyes = null;
    target.ivEyes2 = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnRegisteredView.setOnClickListener(null);
    btnRegisteredView = null;
    ivEyesView.setOnClickListener(null);
    ivEyesView = null;
    ivEyes2View.setOnClickListener(null);
    ivEyes2View = null;
  }
}
