/*
 * Connects IncomeActivity to its inflated layout. The constructor finds the two date labels, the
 * receive-money label, the list and the select button, assigns the activity's fields, and routes
 * all three clickable views to the activity's onClick(View) through debounced listeners. unbind
 * reverses this once by clearing fields and listeners; calling it again throws.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewTvIncomeLastMonth;

  private View viewTvIncomeThisMonth;

  private View viewBtnIncomeSelect;

  @UiThread
  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    View view;
    // The same view is both a field and a click source, so it is looked up once, cast to TextView
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_income_last_month, "field 'tvIncomeLastMonth' and method 'onClick'");
    target.tvIncomeLastMonth = Utils.castView(view, R.id.tv_income_last_month, "field 'tvIncomeLastMonth'", TextView.class);
    viewTvIncomeLastMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_this_month, "field 'tvIncomeThisMonth' and method 'onClick'");
    target.tvIncomeThisMonth = Utils.castView(view, R.id.tv_income_this_month, "field 'tvIncomeThisMonth'", TextView.class);
    viewTvIncomeThisMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIncomeReceiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_income_receive_money, "field 'tvIncomeReceiveMoney'", TextView.class);
    target.ryIncomeList = Utils.findRequiredViewAsType(source, R.id.ry_income_list, "field 'ryIncomeList'", RecyclerView.class);
    // btn_income_select is not a field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_income_select, "method 'onClick'");
    viewBtnIncomeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeActivity target = this.target;
    // this.target is nulled right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeLastMonth = null;
    target.tvIncomeThisMonth = null;
    target.tvIncomeReceiveMoney = null;
    target.ryIncomeList = null;

    viewTvIncomeLastMonth.setOnClickListener(null);
    viewTvIncomeLastMonth = null;
    viewTvIncomeThisMonth.setOnClickListener(null);
    viewTvIncomeThisMonth = null;
    viewBtnIncomeSelect.setOnClickListener(null);
    viewBtnIncomeSelect = null;
  }
}
