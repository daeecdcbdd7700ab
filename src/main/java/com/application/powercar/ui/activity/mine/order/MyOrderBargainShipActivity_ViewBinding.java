/*
 * Looks up every bound view of the bargain shipping screen under a layout root and stores each in
 * the activity's matching field. It gives the two input fields and the button one shared click
 * path into the activity's onClick(View). unbind clears the fields and listeners and may run only
 * once.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class MyOrderBargainShipActivity_ViewBinding implements Unbinder {
  private MyOrderBargainShipActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * own fields are set to null.
   */
  private View etWayView;

  private View etWaybillView;

  private View btnView;

  @UiThread
  public MyOrderBargainShipActivity_ViewBinding(final MyOrderBargainShipActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different class, so a layout
    // change breaks binding at screen start.
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvManName = Utils.findRequiredViewAsType(source, R.id.tv_man_name, "field 'tvManName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    // findRequiredView followed by castView gives the same result as findRequiredViewAsType but
    // keeps the raw View for the listener.
    view = Utils.findRequiredView(source, R.id.et_way, "field 'etWay' and method 'onClick'");
    target.etWay = Utils.castView(view, R.id.et_way, "field 'etWay'", EditText.class);
    etWayView = view;
    // The debouncing listener drops rapid repeated clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the activity's switch on getId can tell the three
        // sources apart.
        target.onClick(v);
      }
    });
    target.tvWaybill = Utils.findRequiredViewAsType(source, R.id.tv_waybill, "field 'tvWaybill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_waybill, "field 'etWaybill' and method 'onClick'");
    target.etWaybill = Utils.castView(view, R.id.et_waybill, "field 'etWaybill'", EditText.class);
    etWaybillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // The button uses the same pattern; a tap here is the only click the activity acts on.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvShouhuoDz = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_dz, "field 'tvShouhuoDz'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderBargainShipActivity target = this.target;
    // target is cleared on the first call, so calling unbind again throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null drops the activity's references to views of the destroyed layout.
    target.tvServiceName = null;
    target.tvOrderName = null;
    target.tvPrice = null;
    target.tvOrder = null;
    target.tvManName = null;
    target.tvPhone = null;
    target.tvWay = null;
    target.etWay = null;
    target.tvWaybill = null;
    target.etWaybill = null;
    target.ivImg = null;
    target.btn = null;
    target.tvNum = null;
    target.tvShouhuoDz = null;
    target.tvPrice2 = null;
    target.tvBeizhu = null;

    // The listeners hold the activity through their anonymous classes, so each is removed before
    // its stored view is released.
    etWayView.setOnClickListener(null);
    etWayView = null;
    etWaybillView.setOnClickListener(null);
    etWaybillView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
