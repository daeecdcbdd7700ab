/*
 * Connects the fragment's ryReplay and srlReplay fields to their views by id when constructed, and
 * unbind sets those fields back to null. unbind works once: it clears target first, so a second
 * call finds it null and throws IllegalStateException.
 */
package com.application.powercar.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ReplayListFragment_ViewBinding implements Unbinder {
  private ReplayListFragment target;

  @UiThread
  public ReplayListFragment_ViewBinding(ReplayListFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to be present in source and to be of the stated type.
    target.ryReplay = Utils.findRequiredViewAsType(source, R.id.ry_replay, "field 'ryReplay'", RecyclerView.class);
    target.srlReplay = Utils.findRequiredViewAsType(source, R.id.srl_replay, "field 'srlReplay'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReplayListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryReplay = null;
    target.srlReplay = null;
  }
}
