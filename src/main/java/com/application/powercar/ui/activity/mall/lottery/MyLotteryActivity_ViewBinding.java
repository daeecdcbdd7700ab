/*
 * Wires a MyLotteryActivity to its layout by finding its title bar, list and refresh layout by id
 * and storing them in the activity's fields. unbind clears those fields and can be called only
 * once.
 */
package com.application.powercar.ui.activity.mall.lottery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLotteryActivity_ViewBinding implements Unbinder {
  private MyLotteryActivity target;

  @UiThread
  public MyLotteryActivity_ViewBinding(MyLotteryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type, so the
    // layout must keep these ids and types.
    target.tbLottery = Utils.findRequiredViewAsType(source, R.id.tb_lottery, "field 'tbLottery'", TitleBar.class);
    target.rlMyLottery = Utils.findRequiredViewAsType(source, R.id.rl_my_lottery, "field 'rlMyLottery'", RecyclerView.class);
    target.slCj = Utils.findRequiredViewAsType(source, R.id.sl_cj, "field 'slCj'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLotteryActivity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLottery = null;
    target.rlMyLottery = null;
    target.slCj = null;
  }
}
