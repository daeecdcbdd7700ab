/*
 * Connects the activity's annotated fields to views in a layout and routes clicks on the seven
 * clickable views to target.onClick. The constructor finds each view by id and fails if a view is
 * missing or has the wrong type. It keeps its own reference to every view that received a
 * listener. unbind clears the fields and detaches those listeners, and calling it a second time
 * throws.
 */
package com.application.powercar.ui.activity.mall.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JgCommodityListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * cleared.
   */
  private JgCommodityListActivity target;

  /**
   * Clickable views are held here apart from the activity's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View viewIvBack;

  private View viewLlSearch;

  private View viewTvComplex;

  private View viewTvSales;

  private View viewLlPrice;

  private View viewLlFilter;

  private View viewLlSearchDelete;

  @UiThread
  public JgCommodityListActivity_ViewBinding(final JgCommodityListActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message if no view with this id exists in the
    // source layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // A DebouncingOnClickListener ignores further clicks that arrive before the current one has
    // been handled, so a quick double tap does not run the price toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step,
    // and are not kept for unbinding.
    target.tvSearchName = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'tvSearchName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complex, "field 'tvComplex' and method 'onClick'");
    target.tvComplex = Utils.castView(view, R.id.tv_complex, "field 'tvComplex'", TextView.class);
    viewTvComplex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onClick'");
    target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
    viewTvSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    viewLlPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a field only; no listener is attached to this view.
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onClick'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    viewLlFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlCommodity = Utils.findRequiredViewAsType(source, R.id.rl_commodity, "field 'rlCommodity'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.slJg = Utils.findRequiredViewAsType(source, R.id.sl_jg, "field 'slJg'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search_delete, "field 'llSearchDelete' and method 'onClick'");
    target.llSearchDelete = Utils.castView(view, R.id.ll_search_delete, "field 'llSearchDelete'", LinearLayout.class);
    viewLlSearchDelete = view;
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
    JgCommodityListActivity target = this.target;
    // Fails on a repeat call instead of dereferencing the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a later unbind call hits the guard above.
    this.target = null;

    target.ivBack = null;
    target.tvSearchName = null;
    target.llSearch = null;
    target.tvComplex = null;
    target.tvSales = null;
    target.llPrice = null;
    target.ivRecommend = null;
    target.llFilter = null;
    target.rlCommodity = null;
    target.tvPrice = null;
    target.tvFilter = null;
    target.ivPrice = null;
    target.slJg = null;
    target.llSearchDelete = null;

    // Detaching the listeners stops these views from calling back into an activity whose fields
    // are now null.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewTvComplex.setOnClickListener(null);
    viewTvComplex = null;
    viewTvSales.setOnClickListener(null);
    viewTvSales = null;
    viewLlPrice.setOnClickListener(null);
    viewLlPrice = null;
    viewLlFilter.setOnClickListener(null);
    viewLlFilter = null;
    viewLlSearchDelete.setOnClickListener(null);
    viewLlSearchDelete = null;
  }
}
