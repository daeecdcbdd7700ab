/*
 * Connects ShopFragment's layout to its fields by looking up each required view by id and
 * assigning it. For five clickable views it also attaches a debouncing listener that forwards the
 * click to target.onViewClicked. Those five views are kept in fields of this binding so unbind can
 * remove their listeners. unbind then nulls every bound field and saved view, and it can be called
 * only once.
 */
package com.application.powercar.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ShopFragment target;

  /**
   * Kept only so unbind can detach its click listener; the other four saved views serve the same
   * purpose.
   */
  private View ivLocationView;

  private View lyAreaView;

  private View lyShopView;

  private View lySortView;

  private View tvTestSearchView;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    // For clickable views the lookup and the cast are separate steps, findRequiredView and then
    // castView, so the same View can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    ivLocationView = view;
    // All five listeners call the same onViewClicked with the tapped view, so ShopFragment has to
    // tell them apart from the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a listener use findRequiredViewAsType, which throws if the id is missing or
    // the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore1 = Utils.findRequiredViewAsType(source, R.id.iv_more1, "field 'ivMore1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_area, "field 'lyArea' and method 'onViewClicked'");
    target.lyArea = Utils.castView(view, R.id.ly_area, "field 'lyArea'", LinearLayout.class);
    lyAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMore2 = Utils.findRequiredViewAsType(source, R.id.iv_more2, "field 'ivMore2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_shop, "field 'lyShop' and method 'onViewClicked'");
    target.lyShop = Utils.castView(view, R.id.ly_shop, "field 'lyShop'", LinearLayout.class);
    lyShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMore3 = Utils.findRequiredViewAsType(source, R.id.iv_more3, "field 'ivMore3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_sort, "field 'lySort' and method 'onViewClicked'");
    target.lySort = Utils.castView(view, R.id.ly_sort, "field 'lySort'", LinearLayout.class);
    lySortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These seven views, through banner, are only assigned and get no listener.
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RecyclerView.class);
    target.tvColse1 = Utils.findRequiredViewAsType(source, R.id.tv_colse1, "field 'tvColse1'", TextView.class);
    target.tvColse2 = Utils.findRequiredViewAsType(source, R.id.tv_colse2, "field 'tvColse2'", TextView.class);
    target.tvColse3 = Utils.findRequiredViewAsType(source, R.id.tv_colse3, "field 'tvColse3'", TextView.class);
    target.slShop = Utils.findRequiredViewAsType(source, R.id.sl_shop, "field 'slShop'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.tv_test_search, "field 'tvTestSearch' and method 'onViewClicked'");
    // Cast to AppCompatTextView, so tv_test_search in the layout must be that class or a subclass
    // of it.
    target.tvTestSearch = Utils.castView(view, R.id.tv_test_search, "field 'tvTestSearch'", AppCompatTextView.class);
    tvTestSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer holds the views after unbind.
    target.ivLocation = null;
    target.tvTitle = null;
    target.ivMore1 = null;
    target.lyArea = null;
    target.ivMore2 = null;
    target.lyShop = null;
    target.ivMore3 = null;
    target.lySort = null;
    target.linearLayout4 = null;
    target.rlShop = null;
    target.tvColse1 = null;
    target.tvColse2 = null;
    target.tvColse3 = null;
    target.slShop = null;
    target.banner = null;
    target.tvTestSearch = null;

    // Listeners are removed before the saved views are dropped, so the views stop forwarding
    // clicks to a fragment whose fields are now null.
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    lyAreaView.setOnClickListener(null);
    lyAreaView = null;
    lyShopView.setOnClickListener(null);
    lyShopView = null;
    lySortView.setOnClickListener(null);
    lySortView = null;
    tvTestSearchView.setOnClickListener(null);
    tvTestSearchView = null;
  }
}
