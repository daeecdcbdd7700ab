/*
 * Butter Knife binding for OrderSuccessActivity. It fills the two text fields and two button
 * fields, routes tv_left, tv_right and iv_back clicks to the activity's onClick, and undoes all of
 * this once in unbind.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class OrderSuccessActivity_ViewBinding implements Unbinder {
  private OrderSuccessActivity target;

  private View viewTvLeft;

  private View viewTvRight;

  private View viewIvBack;

  @UiThread
  public OrderSuccessActivity_ViewBinding(final OrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvSuccessText = Utils.findRequiredViewAsType(source, R.id.tv_success_text, "field 'tvSuccessText'", TextView.class);
    target.tvSuccessHint = Utils.findRequiredViewAsType(source, R.id.tv_success_hint, "field 'tvSuccessHint'", TextView.class);
    // tv_left is both a field and a click source, so it is stored twice: in the activity and in
    // viewTvLeft for unbind.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_back has no field in the activity, only a click handler, so viewIvBack is the only
    // reference kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSuccessActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuccessText = null;
    target.tvSuccessHint = null;
    target.tvLeft = null;
    target.tvRight = null;

    // All three listeners are removed, including the back view's, which has no activity field to
    // null.
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
