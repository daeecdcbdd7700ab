/*
 * Fills GjShopActivity's view fields from source, and sends clicks on the location icon and the
 * area, shop and sort rows to onViewClicked. findRequiredView and findRequiredViewAsType fail at
 * binding time if an id is missing or has the wrong type, so a layout change shows up here rather
 * than later. unbind clears every field and detaches the four listeners, and it may run only once
 * per binding.
 */
package com.application.powercar.ui.activity.shop;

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
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GjShopActivity_ViewBinding implements Unbinder {
  private GjShopActivity target;

  /**
   * These four fields hold the clickable views so unbind can remove their listeners after the
   * target's own fields are nulled.
   */
  private View locationView;

  private View areaView;

  private View shopView;

  private View sortView;

  @UiThread
  public GjShopActivity_ViewBinding(final GjShopActivity target, View source) {
    this.target = target;

    View view;
    // The location view is found once, then stored both in the activity field and in locationView.
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    locationView = view;
    // All four listeners call the same onViewClicked(v), so that method must tell the views apart,
    // presumably by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here on are fields only, with no click handling bound in this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore1 = Utils.findRequiredViewAsType(source, R.id.iv_more1, "field 'ivMore1'", ImageView.class);
    // The area row follows the same pattern as the location view: a required view, a cast to
    // LinearLayout, kept for unbind, with debounced clicks.
    view = Utils.findRequiredView(source, R.id.ly_area, "field 'lyArea' and method 'onViewClicked'");
    target.lyArea = Utils.castView(view, R.id.ly_area, "field 'lyArea'", LinearLayout.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMore2 = Utils.findRequiredViewAsType(source, R.id.iv_more2, "field 'ivMore2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_shop, "field 'lyShop' and method 'onViewClicked'");
    target.lyShop = Utils.castView(view, R.id.ly_shop, "field 'lyShop'", LinearLayout.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMore3 = Utils.findRequiredViewAsType(source, R.id.iv_more3, "field 'ivMore3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_sort, "field 'lySort' and method 'onViewClicked'");
    target.lySort = Utils.castView(view, R.id.ly_sort, "field 'lySort'", LinearLayout.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the end of the constructor the views are plain typed lookups. A view of another
    // class than the one named fails here rather than at first use.
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RecyclerView.class);
    target.tvColse1 = Utils.findRequiredViewAsType(source, R.id.tv_colse1, "field 'tvColse1'", TextView.class);
    target.tvColse2 = Utils.findRequiredViewAsType(source, R.id.tv_colse2, "field 'tvColse2'", TextView.class);
    target.tvColse3 = Utils.findRequiredViewAsType(source, R.id.tv_colse3, "field 'tvColse3'", TextView.class);
    target.slShop = Utils.findRequiredViewAsType(source, R.id.sl_shop, "field 'slShop'", SmartRefreshLayout.class);
    target.ryGoHome = Utils.findRequiredViewAsType(source, R.id.ry_go_home, "field 'ryGoHome'", RecyclerView.class);
    target.tbGoItemList = Utils.findRequiredViewAsType(source, R.id.tb_go_item_list, "field 'tbGoItemList'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GjShopActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbinding, and any later use
    // of them throws NullPointerException.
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
    target.ryGoHome = null;
    target.tbGoItemList = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    locationView.setOnClickListener(null);
    locationView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    sortView.setOnClickListener(null);
    sortView = null;
  }
}
