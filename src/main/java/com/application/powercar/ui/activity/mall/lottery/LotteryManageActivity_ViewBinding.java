/*
 * Wires a LotteryManageActivity to its layout by finding the tab layout, list, title bar and
 * refresh layout by id and storing them in the activity's fields. unbind clears those fields and
 * can be called only once.
 */
package com.application.powercar.ui.activity.mall.lottery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.flyco.tablayout.CommonTabLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LotteryManageActivity_ViewBinding implements Unbinder {
  private LotteryManageActivity target;

  @UiThread
  public LotteryManageActivity_ViewBinding(LotteryManageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view has a different
    // type, so the layout and these types must stay in step.
    target.ctlWallet = Utils.findRequiredViewAsType(source, R.id.ctl_wallet, "field 'ctlWallet'", CommonTabLayout.class);
    target.rcCommodityManage = Utils.findRequiredViewAsType(source, R.id.rc_commodity_manage, "field 'rcCommodityManage'", RecyclerView.class);
    target.tbAddCommodity = Utils.findRequiredViewAsType(source, R.id.tb_add_commodity, "field 'tbAddCommodity'", TitleBar.class);
    target.srlOnlineCommodityList = Utils.findRequiredViewAsType(source, R.id.srl_online_commodity_list, "field 'srlOnlineCommodityList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryManageActivity target = this.target;
    // Calling unbind again fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlWallet = null;
    target.rcCommodityManage = null;
    target.tbAddCommodity = null;
    target.srlOnlineCommodityList = null;
  }
}
