/*
 * Binds the record list and its refresh layout into NewTxRecordActivity and nulls them again in
 * unbind. No click handlers are wired, so there are no listeners to detach.
 */
package com.application.powercar.ui.activity.mine.team;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTxRecordActivity_ViewBinding implements Unbinder {
  private NewTxRecordActivity target;

  @UiThread
  public NewTxRecordActivity_ViewBinding(NewTxRecordActivity target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or the view has another type.
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RecyclerView.class);
    target.slRecord = Utils.findRequiredViewAsType(source, R.id.sl_record, "field 'slRecord'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTxRecordActivity target = this.target;
    // target is cleared first, so a second unbind call ends in an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRecord = null;
    target.slRecord = null;
  }
}
