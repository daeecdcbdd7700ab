/*
 * Connects ServiceOrderActivity to its layout. The constructor finds the four required views in
 * source, stores them in the activity's fields, and routes iv_back clicks through a
 * DebouncingOnClickListener to target.onClick(). unbind() then nulls those fields, drops the click
 * listener and forgets the target.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.flyco.tablayout.CommonTabLayout;

public class ServiceOrderActivity_ViewBinding implements Unbinder {
  private ServiceOrderActivity target;

  private View ivBackView;

  @UiThread
  public ServiceOrderActivity_ViewBinding(final ServiceOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvIncomeThisMonth = Utils.findRequiredViewAsType(source, R.id.tv_income_this_month, "field 'tvIncomeThisMonth'", EditText.class);
    target.ctlOrderManage = Utils.findRequiredViewAsType(source, R.id.ctl_order_manage, "field 'ctlOrderManage'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The back view is kept so unbind can remove its listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.rlSerivceOrder = Utils.findRequiredViewAsType(source, R.id.rl_serivce_order, "field 'rlSerivceOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderActivity target = this.target;
    // A second unbind finds the target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeThisMonth = null;
    target.ctlOrderManage = null;
    target.ivBack = null;
    target.rlSerivceOrder = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
