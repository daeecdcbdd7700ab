/*
 * Binds TestFragmentB's switch button and countdown view, and forwards debounced clicks on the
 * countdown view to target.onClick. unbind nulls both fields, removes that listener, and can run
 * only once.
 */
package com.application.powercar.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.SwitchButton;

public final class TestFragmentB_ViewBinding implements Unbinder {
  private TestFragmentB target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View countdownView;

  @UiThread
  public TestFragmentB_ViewBinding(final TestFragmentB target, View source) {
    this.target = target;

    View view;
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.sb_test_switch, "field 'mSwitchButton'", SwitchButton.class);
    // Looked up as a plain View first, so the same object can be cast into the field and also
    // stored for the listener.
    view = Utils.findRequiredView(source, R.id.cv_test_countdown, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(view, R.id.cv_test_countdown, "field 'mCountdownView'", CountdownView.class);
    countdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TestFragmentB target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchButton = null;
    target.mCountdownView = null;

    // Detaching the listener stops clicks from reaching onClick on a fragment whose view fields
    // are already cleared.
    countdownView.setOnClickListener(null);
    countdownView = null;
  }
}
