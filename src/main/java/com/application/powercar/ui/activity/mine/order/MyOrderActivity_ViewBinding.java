/*
 * Looks up the order-list screen's views under a layout root and stores them in the activity's
 * fields. It also wires the back image to the activity's no-argument onClick. unbind undoes both
 * steps and may run only once per binding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View ivBackView;

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // If source has no view with this id, Butter Knife throws, and the description string is used
    // in the exception message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept in this object so unbind can still remove the listener after target.ivBack has been set
    // to null.
    ivBackView = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks, so a double tap on back
    // reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvIncomeThisMonth = Utils.findRequiredViewAsType(source, R.id.tv_income_this_month, "field 'tvIncomeThisMonth'", EditText.class);
    target.ctlOrderManage = Utils.findRequiredViewAsType(source, R.id.ctl_order_manage, "field 'ctlOrderManage'", CommonTabLayout.class);
    target.ryMyOrder = Utils.findRequiredViewAsType(source, R.id.ry_my_order, "field 'ryMyOrder'", RecyclerView.class);
    target.slOrder = Utils.findRequiredViewAsType(source, R.id.sl_order, "field 'slOrder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // target is cleared by the first call, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvIncomeThisMonth = null;
    target.ctlOrderManage = null;
    target.ryMyOrder = null;
    target.slOrder = null;

    // Removing the listener breaks the link from the view back to the activity through the
    // anonymous class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
