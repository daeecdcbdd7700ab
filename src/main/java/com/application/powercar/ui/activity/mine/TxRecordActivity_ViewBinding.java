/*
 * Binds TxRecordActivity's RecyclerView and SmartRefreshLayout fields from its layout and clears
 * them again on unbind, which may be called only once per binding; neither view gets a click
 * listener here.
 */
package com.application.powercar.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TxRecordActivity_ViewBinding implements Unbinder {
  private TxRecordActivity target;

  @UiThread
  public TxRecordActivity_ViewBinding(TxRecordActivity target, View source) {
    this.target = target;

    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RecyclerView.class);
    target.slRecord = Utils.findRequiredViewAsType(source, R.id.sl_record, "field 'slRecord'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxRecordActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRecord = null;
    target.slRecord = null;
  }
}
