/*
 * Connects BargainManageActivity's tab strip, list, title bar and refresh layout fields to the
 * views of an inflated layout. unbind nulls those four fields again, and only one unbind is
 * allowed per binding.
 */
package com.application.powercar.ui.activity.mall.bargain;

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

public class BargainManageActivity_ViewBinding implements Unbinder {
  private BargainManageActivity target;

  @UiThread
  public BargainManageActivity_ViewBinding(BargainManageActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from source or has another view type.
    target.ctlWallet = Utils.findRequiredViewAsType(source, R.id.ctl_wallet, "field 'ctlWallet'", CommonTabLayout.class);
    target.rcBargainManage = Utils.findRequiredViewAsType(source, R.id.rc_bargain_manage, "field 'rcBargainManage'", RecyclerView.class);
    target.tbAddCommodity = Utils.findRequiredViewAsType(source, R.id.tb_add_commodity, "field 'tbAddCommodity'", TitleBar.class);
    target.srlBargainList = Utils.findRequiredViewAsType(source, R.id.srl_bargain_list, "field 'srlBargainList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    target.ctlWallet = null;
    target.rcBargainManage = null;
    target.tbAddCommodity = null;
    target.srlBargainList = null;
  }
}
