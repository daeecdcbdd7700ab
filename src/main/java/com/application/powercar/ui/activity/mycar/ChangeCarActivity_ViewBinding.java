/*
 * Fills ChangeCarActivity's ivBack, tvTitle and btnTj fields from the layout and sends taps on the
 * back and submit views to onViewClicked, which tells them apart by view id. unbind reverses all
 * of this in one pass and may be called only once.
 */
package com.application.powercar.ui.activity.mycar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class ChangeCarActivity_ViewBinding implements Unbinder {
  private ChangeCarActivity target;

  private View backView;

  private View submitView;

  @UiThread
  public ChangeCarActivity_ViewBinding(final ChangeCarActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view id is missing from the layout, and castView throws
    // if the view is not of the field's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tj, "field 'btnTj' and method 'onViewClicked'");
    target.btnTj = Utils.castView(view, R.id.btn_tj, "field 'btnTj'", Button.class);
    submitView = view;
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
    // target is copied to a local before the field is cleared, so the bound fields can still be
    // nulled afterwards.
    ChangeCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.btnTj = null;

    // The listeners are detached so the views kept here no longer call into the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
