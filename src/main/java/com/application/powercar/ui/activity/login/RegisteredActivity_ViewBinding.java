/*
 * Wires the registration screen's views from an inflated layout into fields of a
 * RegisteredActivity, and sends clicks on five of those views to the activity's single
 * onViewClicked handler. The constructor looks up each view by id, casts it to the field's type
 * and stores it in the activity; the clickable views are also kept in this object's own fields.
 * unbind may run at most once, after binding, and it reverses both steps. After it runs, neither
 * the activity nor its views keep references to each other through this object.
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

public class RegisteredActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind tells that the
   * bindings were already released.
   */
  private RegisteredActivity target;

  /**
   * The clickable views are held here as well as in the activity because unbind nulls the
   * activity's fields first and still needs these references to detach the listeners.
   */
  private View viewIvBack;

  private View viewBtnRegistered;

  private View viewCvRegisterCountdown;

  private View viewIvEyes;

  private View viewIvEyes2;

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops rapid repeat clicks. All five clickable views share the one
    // handler, so onViewClicked has to tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that need only a field and no click handler are looked up and cast in one call.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etRegisteredVerification = Utils.findRequiredViewAsType(source, R.id.et_registered_verification, "field 'etRegisteredVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_registered, "field 'btnRegistered' and method 'onViewClicked'");
    target.btnRegistered = Utils.castView(view, R.id.btn_registered, "field 'btnRegistered'", Button.class);
    viewBtnRegistered = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRegisteredManual = Utils.findRequiredViewAsType(source, R.id.tv_registered_manual, "field 'tvRegisteredManual'", TextView.class);
    target.tvRegisteredManual2 = Utils.findRequiredViewAsType(source, R.id.tv_registered_manual2, "field 'tvRegisteredManual2'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'cvRegisterCountdown' and method 'onViewClicked'");
    target.cvRegisterCountdown = Utils.castView(view, R.id.cv_register_countdown, "field 'cvRegisterCountdown'", CountdownView.class);
    viewCvRegisterCountdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCarManagement = Utils.findRequiredViewAsType(source, R.id.tv_car_management, "field 'tvCarManagement'", TextView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.ivClearn = Utils.findRequiredViewAsType(source, R.id.iv_clearn, "field 'ivClearn'", ImageView.class);
    target.tvTitleCity = Utils.findRequiredViewAsType(source, R.id.tv_title_city, "field 'tvTitleCity'", TextView.class);
    target.ivShareImage = Utils.findRequiredViewAsType(source, R.id.iv_share_image, "field 'ivShareImage'", ImageView.class);
    target.etRegisterPassword1 = Utils.findRequiredViewAsType(source, R.id.et_register_password1, "field 'etRegisterPassword1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
    target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    viewIvEyes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etRegisterPassword2 = Utils.findRequiredViewAsType(source, R.id.et_register_password2, "field 'etRegisterPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eyes2, "field 'ivEyes2' and method 'onViewClicked'");
    target.ivEyes2 = Utils.castView(view, R.id.iv_eyes2, "field 'ivEyes2'", ImageView.class);
    viewIvEyes2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredActivity target = this.target;
    // A second unbind call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etLoginPhone = null;
    target.etRegisteredVerification = null;
    target.btnRegistered = null;
    target.tvRegisteredManual = null;
    target.tvRegisteredManual2 = null;
    target.tvTitle = null;
    target.cvRegisterCountdown = null;
    target.tvCarManagement = null;
    target.ivSet = null;
    target.ivClearn = null;
    target.tvTitleCity = null;
    target.ivShareImage = null;
    target.etRegisterPassword1 = null;
    target.ivEyes = null;
    target.etRegisterPassword2 = null;
    target.ivEyes2 = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold it after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnRegistered.setOnClickListener(null);
    viewBtnRegistered = null;
    viewCvRegisterCountdown.setOnClickListener(null);
    viewCvRegisterCountdown = null;
    viewIvEyes.setOnClickListener(null);
    viewIvEyes = null;
    viewIvEyes2.setOnClickListener(null);
    viewIvEyes2 = null;
  }
}
