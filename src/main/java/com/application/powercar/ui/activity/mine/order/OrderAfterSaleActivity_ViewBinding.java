/*
 * Binds the back arrow and title of OrderAfterSaleActivity, routing clicks on the arrow through a
 * debouncing listener to the activity's onClick, and unbind clears both fields and that listener
 * once.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class OrderAfterSaleActivity_ViewBinding implements Unbinder {
  private OrderAfterSaleActivity target;

  private View viewIvBack;

  @UiThread
  public OrderAfterSaleActivity_ViewBinding(final OrderAfterSaleActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back id or a non-ImageView there makes the lookup throw during binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAfterSaleActivity target = this.target;
    // A second unbind finds the target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
