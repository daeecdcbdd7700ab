/*
 * Wires an OrderManageActivity to its tab layout and its RecyclerView. The constructor finds both
 * views by id and casts them to the field types. unbind() nulls both fields and throws if it is
 * called again after the first time.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.flyco.tablayout.CommonTabLayout;

public class OrderManageActivity_ViewBinding implements Unbinder {
  private OrderManageActivity target;

  @UiThread
  public OrderManageActivity_ViewBinding(OrderManageActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here during construction.
    target.ctlOrderManage = Utils.findRequiredViewAsType(source, R.id.ctl_order_manage, "field 'ctlOrderManage'", CommonTabLayout.class);
    target.rcOrderManage = Utils.findRequiredViewAsType(source, R.id.rc_order_manage, "field 'rcOrderManage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManageActivity target = this.target;
    // A second unbind() throws because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlOrderManage = null;
    target.rcOrderManage = null;
  }
}
