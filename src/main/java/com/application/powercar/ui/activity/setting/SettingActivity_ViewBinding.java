/*
 * Connects SettingActivity's two @BindView fields to their views in source and sends exit-button
 * clicks to the no-argument onClick. unbind undoes this, and only once.
 */
package com.application.powercar.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View exitLoginView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_exit_login, "field 'btnExitLogin' and method 'onClick'");
    target.btnExitLogin = Utils.castView(view, R.id.btn_exit_login, "field 'btnExitLogin'", Button.class);
    // The button is kept here so unbind can still detach its listener after the target field is
    // nulled.
    exitLoginView = view;
    // DebouncingOnClickListener drops repeat clicks that come too close together, so one tap opens
    // one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvXy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tvXy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnExitLogin = null;
    target.tvXy = null;

    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
  }
}
