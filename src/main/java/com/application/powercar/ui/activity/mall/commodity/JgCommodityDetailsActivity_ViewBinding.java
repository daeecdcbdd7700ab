/*
 * ButterKnife view binding for JgCommodityDetailsActivity. The constructor looks up each annotated
 * view by id in source and assigns it to the target's field, failing with an error that names the
 * field if a view is missing or has the wrong type. The four clickable views get debouncing
 * listeners that forward to target.onClick. Those views are also kept here so unbind can detach
 * their listeners. unbind clears every field and listener, and it may run only once.
 */
package com.application.powercar.ui.activity.mall.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.application.powercar.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

public class JgCommodityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind detectable.
   */
  private JgCommodityDetailsActivity target;

  /**
   * The four click views are held here only so unbind can remove their listeners.
   */
  private View llBackView;

  private View llServiceView;

  private View llShopView;

  private View tvJgPayView;

  @UiThread
  public JgCommodityDetailsActivity_ViewBinding(final JgCommodityDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is both a field and a click source, so it is found once and then cast. The
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a repeat click arriving before its reset runs, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tTestTitle = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'tTestTitle'", Toolbar.class);
    target.ctlTestBar = Utils.findRequiredViewAsType(source, R.id.ctl_test_bar, "field 'ctlTestBar'", XCollapsingToolbarLayout.class);
    target.ablTestBar = Utils.findRequiredViewAsType(source, R.id.abl_test_bar, "field 'ablTestBar'", AppBarLayout.class);
    target.tvJgPrice = Utils.findRequiredViewAsType(source, R.id.tv_jg_price, "field 'tvJgPrice'", TextView.class);
    target.tvJgOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_jg_original_price, "field 'tvJgOriginalPrice'", TextView.class);
    target.tvJgNum = Utils.findRequiredViewAsType(source, R.id.tv_jg_num, "field 'tvJgNum'", TextView.class);
    target.tvJgIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_jg_introduction, "field 'tvJgIntroduction'", TextView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onClick'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    target.llFavorite = Utils.findRequiredViewAsType(source, R.id.ll_favorite, "field 'llFavorite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onClick'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvJgShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_jg_shop_price, "field 'tvJgShopPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jg_pay, "field 'tvJgPay' and method 'onClick'");
    target.tvJgPay = Utils.castView(view, R.id.tv_jg_pay, "field 'tvJgPay'", TextView.class);
    tvJgPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlDetailImg = Utils.findRequiredViewAsType(source, R.id.rl_detail_img, "field 'rlDetailImg'", RecyclerView.class);
    target.tvTestSearch = Utils.findRequiredViewAsType(source, R.id.tv_test_search, "field 'tvTestSearch'", AppCompatTextView.class);
    target.tvOnlineCommodityDetails = Utils.findRequiredViewAsType(source, R.id.tv_online_commodity_details, "field 'tvOnlineCommodityDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JgCommodityDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivBack = null;
    target.llBack = null;
    target.ivShare = null;
    target.tTestTitle = null;
    target.ctlTestBar = null;
    target.ablTestBar = null;
    target.tvJgPrice = null;
    target.tvJgOriginalPrice = null;
    target.tvJgNum = null;
    target.tvJgIntroduction = null;
    target.llSort = null;
    target.llShop = null;
    target.ivFavorite = null;
    target.llFavorite = null;
    target.llService = null;
    target.tvJgShopPrice = null;
    target.tvJgPay = null;
    target.rlDetailImg = null;
    target.tvTestSearch = null;
    target.tvOnlineCommodityDetails = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous classes that captured target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    tvJgPayView.setOnClickListener(null);
    tvJgPayView = null;
  }
}
