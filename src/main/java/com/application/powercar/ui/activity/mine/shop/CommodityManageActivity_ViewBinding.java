/*
 * Connects CommodityManageActivity's three view fields to the views with matching ids under
 * source, and clears them again later. The constructor looks up each view with
 * Utils.findRequiredViewAsType, which fails when a view is absent or of another type. unbind may
 * run only once, because a second call finds target null and throws.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.flyco.tablayout.CommonTabLayout;
import com.hjq.bar.TitleBar;

public class CommodityManageActivity_ViewBinding implements Unbinder {
  private CommodityManageActivity target;

  @UiThread
  public CommodityManageActivity_ViewBinding(CommodityManageActivity target, View source) {
    this.target = target;

    target.ctlWallet = Utils.findRequiredViewAsType(source, R.id.ctl_wallet, "field 'ctlWallet'", CommonTabLayout.class);
    target.rcCommodityManage = Utils.findRequiredViewAsType(source, R.id.rc_commodity_manage, "field 'rcCommodityManage'", RecyclerView.class);
    target.tbAddCommodity = Utils.findRequiredViewAsType(source, R.id.tb_add_commodity, "field 'tbAddCommodity'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the check above catch any repeated unbind.
    this.target = null;

    target.ctlWallet = null;
    target.rcCommodityManage = null;
    target.tbAddCommodity = null;
  }
}
