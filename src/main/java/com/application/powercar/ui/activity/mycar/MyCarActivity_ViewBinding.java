/*
 * Binds the back icon, title and btn_tj of a MyCarActivity into its fields, and sends clicks on
 * the back icon and btn_tj to onViewClicked through debouncing listeners. unbind reverses this: it
 * nulls the three fields, detaches both listeners and throws IllegalStateException if called a
 * second time.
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

public class MyCarActivity_ViewBinding implements Unbinder {
  private MyCarActivity target;

  private View viewIvBack;

  private View viewBtnTj;

  @UiThread
  public MyCarActivity_ViewBinding(final MyCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title gets no listener, so unlike the two clickable views it needs no separate reference
    // for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tj, "field 'btnTj' and method 'onViewClicked'");
    target.btnTj = Utils.castView(view, R.id.btn_tj, "field 'btnTj'", Button.class);
    viewBtnTj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a later unbind fails the null check above instead
    // of touching views already released.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.btnTj = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnTj.setOnClickListener(null);
    viewBtnTj = null;
  }
}
