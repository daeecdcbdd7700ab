/*
 * Binds the bargain details layout into BargainDetailsActivity. Five display views are looked up
 * and cast straight into the activity's fields. The shop row, bargain button and pay button are
 * also kept here, each with a debouncing click listener that forwards to the activity's onClick.
 * unbind clears the activity's fields, then detaches those three listeners, and throws if called a
 * second time.
 */
package com.application.powercar.ui.activity.mall.bargain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;

public class BargainDetailsActivity_ViewBinding implements Unbinder {
  private BargainDetailsActivity target;

  /**
   * Kept here so unbind can still reach the clickable views after it has nulled the activity's
   * fields.
   */
  private View viewLlShop;

  private View viewTvBargain;

  private View viewTvPay;

  @UiThread
  public BargainDetailsActivity_ViewBinding(final BargainDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tvYuanjia'", TextView.class);
    target.rlBargainImg = Utils.findRequiredViewAsType(source, R.id.rl_bargain_img, "field 'rlBargainImg'", RecyclerView.class);
    // The description text appears in the error thrown when the id is missing from the layout,
    // naming both the field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onClick'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    viewLlShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bargain, "field 'tvBargain' and method 'onClick'");
    target.tvBargain = Utils.castView(view, R.id.tv_bargain, "field 'tvBargain'", TextView.class);
    viewTvBargain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call hit the exception above.
    this.target = null;

    target.banner = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvYuanjia = null;
    target.rlBargainImg = null;
    target.llShop = null;
    target.tvBargain = null;
    target.tvPay = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    viewLlShop.setOnClickListener(null);
    viewLlShop = null;
    viewTvBargain.setOnClickListener(null);
    viewTvBargain = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
