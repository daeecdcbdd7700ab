/*
 * Binds TwoOrderActivity's tab layout, view pager, back icon and title text from the inflated
 * layout. It routes back-icon clicks to the activity's onClick. Only the back icon gets a
 * listener, and this class keeps that view so unbind can detach the listener. unbind clears the
 * four fields and the listener, and throws if called a second time.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.google.android.material.tabs.TabLayout;

public class TwoOrderActivity_ViewBinding implements Unbinder {
  private TwoOrderActivity target;

  /**
   * Kept only to remove the click listener in unbind.
   */
  private View ivBackView;

  @UiThread
  public TwoOrderActivity_ViewBinding(TwoOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tlOrder = Utils.findRequiredViewAsType(source, R.id.tl_order, "field 'tlOrder'", TabLayout.class);
    target.vpOder = Utils.findRequiredViewAsType(source, R.id.vp_oder, "field 'vpOder'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so rapid repeated taps on back result in a single onClick and a single finish
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoOrderActivity target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlOrder = null;
    target.vpOder = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
