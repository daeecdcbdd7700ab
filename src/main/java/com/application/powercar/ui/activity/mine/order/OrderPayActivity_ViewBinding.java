/*
 * Butter Knife binding for OrderPayActivity. The constructor looks up each required view in the
 * source, assigns it to the activity's field, and wires tv_check_order and btn_pay to the
 * activity's onClick. unbind reverses this by nulling the fields and detaching both listeners, and
 * it can run only once.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

/**
 * Keeps the two clickable views so unbind can remove their listeners after the activity's fields
 * are cleared.
 */
public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  private View viewTvCheckOrder;

  private View viewBtnPay;

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method in the message;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_check_order, "field 'tvCheckOrder' and method 'onClick'");
    target.tvCheckOrder = Utils.castView(view, R.id.tv_check_order, "field 'tvCheckOrder'", TextView.class);
    viewTvCheckOrder = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // Both clickable views share the single onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views have no listener; they only have to exist with the declared type, or binding
    // throws.
    target.llYangche = Utils.findRequiredViewAsType(source, R.id.ll_yangche, "field 'llYangche'", LinearLayout.class);
    target.tvJgTitle = Utils.findRequiredViewAsType(source, R.id.tv_jg_title, "field 'tvJgTitle'", TextView.class);
    target.tvJgName = Utils.findRequiredViewAsType(source, R.id.tv_jg_name, "field 'tvJgName'", TextView.class);
    target.tvJgNum = Utils.findRequiredViewAsType(source, R.id.tv_jg_num, "field 'tvJgNum'", TextView.class);
    target.tvJgPrice = Utils.findRequiredViewAsType(source, R.id.tv_jg_price, "field 'tvJgPrice'", TextView.class);
    target.tvJgExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_jg_expiration_date, "field 'tvJgExpirationDate'", TextView.class);
    target.llJg = Utils.findRequiredViewAsType(source, R.id.ll_jg, "field 'llJg'", LinearLayout.class);
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // target doubles as the bound marker, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckOrder = null;
    target.tvPay = null;
    target.btnPay = null;
    target.llYangche = null;
    target.tvJgTitle = null;
    target.tvJgName = null;
    target.tvJgNum = null;
    target.tvJgPrice = null;
    target.tvJgExpirationDate = null;
    target.llJg = null;
    target.rlPay = null;

    // Removing the listeners drops the anonymous classes, and with them the views' reference to
    // the activity.
    viewTvCheckOrder.setOnClickListener(null);
    viewTvCheckOrder = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
