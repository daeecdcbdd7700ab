/*
 * Binds GoItemFragment's four view fields to its inflated layout, throwing if any id is missing or
 * has the wrong type, and clears them again in unbind. No click listeners are attached here; the
 * fragment sets up its own in initView.
 */
package com.application.powercar.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GoItemFragment_ViewBinding implements Unbinder {
  private GoItemFragment target;

  @UiThread
  public GoItemFragment_ViewBinding(GoItemFragment target, View source) {
    this.target = target;

    target.ryGoItem = Utils.findRequiredViewAsType(source, R.id.ry_go_item, "field 'ryGoItem'", RecyclerView.class);
    target.ryGoItemCommodity = Utils.findRequiredViewAsType(source, R.id.ry_go_item_commodity, "field 'ryGoItemCommodity'", RecyclerView.class);
    target.srlGpItem = Utils.findRequiredViewAsType(source, R.id.srl_gp_item, "field 'srlGpItem'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
  }

  @Override
  public void unbind() {
    GoItemFragment target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping the old views after unbind.
    target.ryGoItem = null;
    target.ryGoItemCommodity = null;
    target.srlGpItem = null;
    target.banner = null;
  }
}
