/*
 * Links the back button in the activity's layout to CarSelectCityActivity.back through a click
 * listener that ignores rapid repeated taps, and removes that link on unbind.
 */
package com.application.powercar.ui.activity.mycar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class CarSelectCityActivity_ViewBinding implements Unbinder {
  private CarSelectCityActivity target;

  private View backView;

  @UiThread
  public CarSelectCityActivity_ViewBinding(final CarSelectCityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_back view, so the activity's layout must
    // contain one.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
