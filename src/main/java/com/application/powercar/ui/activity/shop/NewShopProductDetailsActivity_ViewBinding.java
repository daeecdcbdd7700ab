/*
 * Connects the activity's annotated fields to views in its layout. The constructor looks up each
 * required view by id, casts it to the field's type and assigns it. For the four clickable ids it
 * installs a listener that forwards to the activity's onClick. unbind reverses this: it clears
 * every field, detaches those listeners and drops the activity reference, so it may run only once
 * per binding.
 */
package com.application.powercar.ui.activity.shop;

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

public class NewShopProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the binding as cleared.
   */
  private NewShopProductDetailsActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewIvShare;

  private View viewTvDistance;

  private View viewTvBtn;

  @UiThread
  public NewShopProductDetailsActivity_ViewBinding(final NewShopProductDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, citing the quoted description, if the id is missing from the
    // layout or the view has a different type.
    target.bgBanner = Utils.findRequiredViewAsType(source, R.id.bg_banner, "field 'bgBanner'", BGABanner.class);
    // Clickable views are first fetched untyped and then cast, so the same View can be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession. It passes
    // the clicked view to onClick, where the view's id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    // tv_distance gets the same forwarding listener, although onClick takes no action for its id.
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onClick'");
    target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    viewTvDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCommodityName2 = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name2, "field 'tvCommodityName2'", TextView.class);
    target.tvYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tvYuanjia'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tvShifu = Utils.findRequiredViewAsType(source, R.id.tv_shifu, "field 'tvShifu'", TextView.class);
    target.tvShopTs = Utils.findRequiredViewAsType(source, R.id.tv_shop_ts, "field 'tvShopTs'", TextView.class);
    target.tvChexion = Utils.findRequiredViewAsType(source, R.id.tv_chexion, "field 'tvChexion'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.tvYuyue = Utils.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onClick'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.rlDetailImg = Utils.findRequiredViewAsType(source, R.id.rl_detail_img, "field 'rlDetailImg'", RecyclerView.class);
    // The view field is a plain View, so no cast is needed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tTestTitle = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'tTestTitle'", Toolbar.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTestSearch = Utils.findRequiredViewAsType(source, R.id.tv_test_search, "field 'tvTestSearch'", AppCompatTextView.class);
    target.ctlTestBar = Utils.findRequiredViewAsType(source, R.id.ctl_test_bar, "field 'ctlTestBar'", XCollapsingToolbarLayout.class);
    target.ablTestBar = Utils.findRequiredViewAsType(source, R.id.abl_test_bar, "field 'ablTestBar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopProductDetailsActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity no longer refers to its views.
    target.bgBanner = null;
    target.ivBack = null;
    target.ivShare = null;
    target.tvCommodityName = null;
    target.shopName = null;
    target.tvAddress = null;
    target.ivNavigation = null;
    target.tvDistance = null;
    target.tvCommodityName2 = null;
    target.tvYuanjia = null;
    target.tvYouhui = null;
    target.tvShifu = null;
    target.tvShopTs = null;
    target.tvChexion = null;
    target.tvYouxiaoqi = null;
    target.tvYuyue = null;
    target.tvTishi = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvBtn = null;
    target.tvJs = null;
    target.rlDetailImg = null;
    target.view = null;
    target.tTestTitle = null;
    target.llBack = null;
    target.tvTestSearch = null;
    target.ctlTestBar = null;
    target.ablTestBar = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity through their listeners.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvDistance.setOnClickListener(null);
    viewTvDistance = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
