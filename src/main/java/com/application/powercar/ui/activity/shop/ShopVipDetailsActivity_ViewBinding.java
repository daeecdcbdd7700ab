/*
 * Binds the product details layout into ShopVipDetailsActivity: each view is looked up and cast
 * into the activity's field; the back, share and buy views forward taps to the activity's onClick.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.application.powercar.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * An instance lives from the constructor until unbind. A null target is how unbind detects a
 * second call.
 */
public class ShopVipDetailsActivity_ViewBinding implements Unbinder {
  private ShopVipDetailsActivity target;

  /**
   * The three clickable views are kept apart from the activity's fields, so unbind can still reach
   * them to drop their listeners after it has nulled those fields.
   */
  private View viewIvBack;

  private View viewIvShare;

  private View viewTvBtn;

  @UiThread
  public ShopVipDetailsActivity_ViewBinding(final ShopVipDetailsActivity target, View source) {
    this.target = target;

    // Reused for each of the three clickable ids: the view is found, cast into its field,
    // remembered, then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the stated class.
    // The quoted string names the field in that error.
    target.ablTestBar = Utils.findRequiredViewAsType(source, R.id.abl_test_bar, "field 'ablTestBar'", AppBarLayout.class);
    target.bgBanner = Utils.findRequiredViewAsType(source, R.id.bg_banner, "field 'bgBanner'", BGABanner.class);
    target.ctlTestBar = Utils.findRequiredViewAsType(source, R.id.ctl_test_bar, "field 'ctlTestBar'", XCollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks the type of the view already found, instead of looking it up a second time.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The listener forwards the clicked view itself, so the activity's single onClick can tell
    // back, share and buy apart by id. Debouncing lets a burst of taps through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // iv_navigation is bound as a field but given no listener here.
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.tTestTitle = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'tTestTitle'", Toolbar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The buy view follows the same find, cast, remember and listen steps as back and share.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onClick'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvChexion = Utils.findRequiredViewAsType(source, R.id.tv_chexion, "field 'tvChexion'", TextView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvCommodityName2 = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name2, "field 'tvCommodityName2'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.tvOnlineCommodityDetails = Utils.findRequiredViewAsType(source, R.id.tv_online_commodity_details, "field 'tvOnlineCommodityDetails'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvShifu = Utils.findRequiredViewAsType(source, R.id.tv_shifu, "field 'tvShifu'", TextView.class);
    target.tvShopTs = Utils.findRequiredViewAsType(source, R.id.tv_shop_ts, "field 'tvShopTs'", TextView.class);
    target.tvTestSearch = Utils.findRequiredViewAsType(source, R.id.tv_test_search, "field 'tvTestSearch'", AppCompatTextView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.tvTs = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTs'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.tvYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tvYuanjia'", TextView.class);
    target.tvYuyue = Utils.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    // Bound as a plain View, so the cast adds no narrowing.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
  }

  /**
   * CallSuper makes any subclass that overrides unbind call this one too.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopVipDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's views. The listeners, however, still hold the
    // target captured by the constructor, not this.target, so the listeners must be cleared as
    // well before the activity is let go.
    target.ablTestBar = null;
    target.bgBanner = null;
    target.ctlTestBar = null;
    target.ivBack = null;
    target.ivNavigation = null;
    target.ivShare = null;
    target.llBack = null;
    target.shopName = null;
    target.tTestTitle = null;
    target.tvAddress = null;
    target.tvBtn = null;
    target.tvChexion = null;
    target.tvCommodityName = null;
    target.tvCommodityName2 = null;
    target.tvDistance = null;
    target.tvJs = null;
    target.tvOnlineCommodityDetails = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvShifu = null;
    target.tvShopTs = null;
    target.tvTestSearch = null;
    target.tvTishi = null;
    target.tvTs = null;
    target.tvYouhui = null;
    target.tvYouxiaoqi = null;
    target.tvYuanjia = null;
    target.tvYuyue = null;
    target.view = null;

    // The listeners are removed through the saved views, because the matching activity fields were
    // nulled above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
  }
}
