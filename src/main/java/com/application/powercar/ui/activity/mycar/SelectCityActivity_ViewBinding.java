/*
 * Connects only the back icon of a SelectCityActivity, binding no fields, and sends its debounced
 * clicks to back(). unbind detaches that listener and throws IllegalStateException if called
 * again.
 */
package com.application.powercar.ui.activity.mycar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  private View viewIvBack;

  @UiThread
  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    View view;
    // If the layout has no iv_back, findRequiredView throws here with a message naming the method
    // back.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
