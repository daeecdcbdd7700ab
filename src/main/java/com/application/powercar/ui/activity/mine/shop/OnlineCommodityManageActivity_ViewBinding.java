/*
 * Wires an OnlineCommodityManageActivity to four required views in its layout and releases them on
 * unbind. The constructor finds each view by id, casts it to the field's type, and assigns it to
 * the activity. unbind() nulls those fields and may run only once. This class attaches no click
 * listeners; the activity registers its own in initView.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineCommodityManageActivity_ViewBinding implements Unbinder {
  private OnlineCommodityManageActivity target;

  @UiThread
  public OnlineCommodityManageActivity_ViewBinding(OnlineCommodityManageActivity target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a wrong view type fails here in the
    // constructor.
    target.ctlWallet = Utils.findRequiredViewAsType(source, R.id.ctl_wallet, "field 'ctlWallet'", CommonTabLayout.class);
    target.rcCommodityManage = Utils.findRequiredViewAsType(source, R.id.rc_commodity_manage, "field 'rcCommodityManage'", RecyclerView.class);
    target.tbAddCommodity = Utils.findRequiredViewAsType(source, R.id.tb_add_commodity, "field 'tbAddCommodity'", TitleBar.class);
    target.srlOnlineCommodityList = Utils.findRequiredViewAsType(source, R.id.srl_online_commodity_list, "field 'srlOnlineCommodityList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCommodityManageActivity target = this.target;
    // Calling unbind() a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlWallet = null;
    target.rcCommodityManage = null;
    target.tbAddCommodity = null;
    target.srlOnlineCommodityList = null;
  }
}
