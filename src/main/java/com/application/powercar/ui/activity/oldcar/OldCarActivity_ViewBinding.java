/*
 * Connects the views of an old-car list layout to fields of OldCarActivity and sends clicks on six
 * of them to its onViewClicked handler. The constructor must run after the layout is set, because
 * every lookup is required and throws if an id is missing or the view has another type. Besides
 * the target, the only state kept is six private View fields holding the clickable views, so that
 * unbind can detach their listeners. unbind reverses the whole binding and can run only once.
 */
package com.application.powercar.ui.activity.oldcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OldCarActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private OldCarActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity field set from the
   * same view is nulled separately.
   */
  private View viewIvBack;

  private View viewLyArea;

  private View viewLyShop;

  private View viewLySort;

  private View viewLyFilter;

  private View viewIvRecommend;

  /**
   * Looks up each id in source, casts it to the declared field type and stores it on target; the
   * quoted text passed along names the field, so a missing or wrongly typed view is reported by
   * name.
   */
  @UiThread
  public OldCarActivity_ViewBinding(final OldCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls onViewClicked once; the clicked view is passed so the handler can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleCity = Utils.findRequiredViewAsType(source, R.id.tv_title_city, "field 'tvTitleCity'", TextView.class);
    // The field is lyBrand but the id is ly_area, so the handler sees R.id.ly_area for this view;
    // the next two blocks pair lyPrice with ly_shop and lyCarAge with ly_sort the same way.
    view = Utils.findRequiredView(source, R.id.ly_area, "field 'lyBrand' and method 'onViewClicked'");
    target.lyBrand = Utils.castView(view, R.id.ly_area, "field 'lyBrand'", LinearLayout.class);
    viewLyArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shop, "field 'lyPrice' and method 'onViewClicked'");
    target.lyPrice = Utils.castView(view, R.id.ly_shop, "field 'lyPrice'", LinearLayout.class);
    viewLyShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_sort, "field 'lyCarAge' and method 'onViewClicked'");
    target.lyCarAge = Utils.castView(view, R.id.ly_sort, "field 'lyCarAge'", LinearLayout.class);
    viewLySort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_filter, "field 'lyFilter' and method 'onViewClicked'");
    target.lyFilter = Utils.castView(view, R.id.ly_filter, "field 'lyFilter'", LinearLayout.class);
    viewLyFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recommend, "field 'ivRecommend' and method 'onViewClicked'");
    target.ivRecommend = Utils.castView(view, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
    viewIvRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, views are bound without listeners; the recycler views, radio buttons, group
    // and refresh layout get no click handler from this binding.
    target.rcLabel = Utils.findRequiredViewAsType(source, R.id.rc_label, "field 'rcLabel'", RecyclerView.class);
    target.rcCommodity = Utils.findRequiredViewAsType(source, R.id.rc_commodity, "field 'rcCommodity'", RecyclerView.class);
    target.rbLocal = Utils.findRequiredViewAsType(source, R.id.rb_local, "field 'rbLocal'", RadioButton.class);
    target.rbNational = Utils.findRequiredViewAsType(source, R.id.rb_national, "field 'rbNational'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.ivMore1 = Utils.findRequiredViewAsType(source, R.id.iv_more1, "field 'ivMore1'", ImageView.class);
    target.ivMore2 = Utils.findRequiredViewAsType(source, R.id.iv_more2, "field 'ivMore2'", ImageView.class);
    target.ivMore3 = Utils.findRequiredViewAsType(source, R.id.iv_more3, "field 'ivMore3'", ImageView.class);
    target.ivMore4 = Utils.findRequiredViewAsType(source, R.id.iv_more4, "field 'ivMore4'", ImageView.class);
    target.tvKonbai = Utils.findRequiredViewAsType(source, R.id.tv_konbai, "field 'tvKonbai'", TextView.class);
    target.slOldCar = Utils.findRequiredViewAsType(source, R.id.sl_old_car, "field 'slOldCar'", SmartRefreshLayout.class);
  }

  /**
   * Can run only once: target is read, checked and nulled before any field is touched, so a second
   * call throws IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OldCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the views from the activity after teardown.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleCity = null;
    target.lyBrand = null;
    target.lyPrice = null;
    target.lyCarAge = null;
    target.lyFilter = null;
    target.ivRecommend = null;
    target.rcLabel = null;
    target.rcCommodity = null;
    target.rbLocal = null;
    target.rbNational = null;
    target.rg = null;
    target.ivMore1 = null;
    target.ivMore2 = null;
    target.ivMore3 = null;
    target.ivMore4 = null;
    target.tvKonbai = null;
    target.slOldCar = null;

    // Each listener captures target, so removing it drops that reference before the stored view
    // itself is released.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLyArea.setOnClickListener(null);
    viewLyArea = null;
    viewLyShop.setOnClickListener(null);
    viewLyShop = null;
    viewLySort.setOnClickListener(null);
    viewLySort = null;
    viewLyFilter.setOnClickListener(null);
    viewLyFilter = null;
    viewIvRecommend.setOnClickListener(null);
    viewIvRecommend = null;
  }
}
