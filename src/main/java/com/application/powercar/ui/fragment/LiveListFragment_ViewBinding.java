/*
 * Binds the fragment's list, refresh layout and banner fields to views found under the given root
 * view, and clears those fields on unbind. A second unbind throws.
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

public final class LiveListFragment_ViewBinding implements Unbinder {
  private LiveListFragment target;

  @UiThread
  public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view has a
    // different type.
    target.ryAliveList = Utils.findRequiredViewAsType(source, R.id.ry_alive_list, "field 'ryAliveList'", RecyclerView.class);
    target.srlAlive = Utils.findRequiredViewAsType(source, R.id.srl_alive, "field 'srlAlive'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
  }

  @Override
  public void unbind() {
    LiveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes any later unbind fail the check above.
    this.target = null;

    target.ryAliveList = null;
    target.srlAlive = null;
    target.banner = null;
  }
}
