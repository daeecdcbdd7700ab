/*
 * Connects the fragment's ctlOrderManage and ryMyOrder fields to their views by id when
 * constructed, and unbind sets those fields back to null. unbind works once: it clears target
 * first, so a second call finds it null and throws IllegalStateException.
 */
package com.application.powercar.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.flyco.tablayout.CommonTabLayout;

public final class OrdinaryOrderFragment_ViewBinding implements Unbinder {
  private OrdinaryOrderFragment target;

  @UiThread
  public OrdinaryOrderFragment_ViewBinding(OrdinaryOrderFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to be present in source and to be of the stated type.
    target.ctlOrderManage = Utils.findRequiredViewAsType(source, R.id.ctl_order_manage, "field 'ctlOrderManage'", CommonTabLayout.class);
    target.ryMyOrder = Utils.findRequiredViewAsType(source, R.id.ry_my_order, "field 'ryMyOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrdinaryOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlOrderManage = null;
    target.ryMyOrder = null;
  }
}
