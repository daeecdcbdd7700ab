/*
 * Fills the seven view fields of ServiceOrderDetailActivity from an inflated layout, and clears
 * them again on unbind. Unlike the bindings with click handlers, it registers no listeners, so the
 * only state it holds is the target activity. Each lookup checks both that the id exists and that
 * the view has the expected class. A missing or mistyped view therefore fails at bind time rather
 * than later. unbind may run once; a second call throws.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class ServiceOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Acts as the bound/unbound flag. It is non-null until unbind runs.
   */
  private ServiceOrderDetailActivity target;

  @UiThread
  public ServiceOrderDetailActivity_ViewBinding(ServiceOrderDetailActivity target, View source) {
    this.target = target;

    // Throws if iv_order is missing or is not an ImageView. The quoted field name is used only in
    // that message.
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvServiceShop = Utils.findRequiredViewAsType(source, R.id.tv_service_shop, "field 'tvServiceShop'", TextView.class);
    target.tvServiceOrderName = Utils.findRequiredViewAsType(source, R.id.tv_service_order_name, "field 'tvServiceOrderName'", TextView.class);
    target.tvServiceOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_service_order_price, "field 'tvServiceOrderPrice'", TextView.class);
    target.tvServiceOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_service_order_num, "field 'tvServiceOrderNum'", TextView.class);
    target.tvServiceOrderContractName = Utils.findRequiredViewAsType(source, R.id.tv_service_order_contract_name, "field 'tvServiceOrderContractName'", TextView.class);
    target.tvServiceOrderContractPhone = Utils.findRequiredViewAsType(source, R.id.tv_service_order_contract_phone, "field 'tvServiceOrderContractPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderDetailActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields on an activity that may
    // already be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree after unbinding.
    target.ivOrder = null;
    target.tvServiceShop = null;
    target.tvServiceOrderName = null;
    target.tvServiceOrderPrice = null;
    target.tvServiceOrderNum = null;
    target.tvServiceOrderContractName = null;
    target.tvServiceOrderContractPhone = null;
  }
}
