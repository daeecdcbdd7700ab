/*
 * Assigns the two views that ServiceOrderFragment declares with @BindView from the inflated layout
 * into its fields, and clears them again on unbind.
 */
package com.application.powercar.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ServiceOrderFragment_ViewBinding implements Unbinder {
  private ServiceOrderFragment target;

  @UiThread
  public ServiceOrderFragment_ViewBinding(ServiceOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the quoted field.
    target.ctlOrderManage = Utils.findRequiredViewAsType(source, R.id.ctl_order_manage, "field 'ctlOrderManage'", CommonTabLayout.class);
    target.rcOrderManage = Utils.findRequiredViewAsType(source, R.id.rc_order_manage, "field 'rcOrderManage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceOrderFragment target = this.target;
    // A second unbind fails here rather than repeating, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlOrderManage = null;
    target.rcOrderManage = null;
  }
}
