/*
 * Connects LotteryDetailsActivity's annotated fields to the views of its inflated layout and
 * routes clicks on the share and join views to the activity's onClick through debouncing
 * listeners. The constructor must run after the layout exists, since each required lookup fails
 * when its id is absent. unbind undoes all of it once: it nulls the fields and removes the two
 * click listeners it set.
 */
package com.application.powercar.ui.activity.mall.lottery;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;

public class LotteryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null here is how a second unbind call is detected.
   */
  private LotteryDetailsActivity target;

  /**
   * The raw share and join views are kept so unbind can remove the click listeners attached to
   * them.
   */
  private View viewTvShare;

  private View viewBtLottery;

  @UiThread
  public LotteryDetailsActivity_ViewBinding(final LotteryDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Views that carry both a field and a click handler are found once, cast for the field, and
    // kept as plain views for the listener; the description string names both so a missing id is
    // reported clearly.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    // The debouncing listener ignores a click that follows too closely on another, so quick
    // repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rlLotteryImg = Utils.findRequiredViewAsType(source, R.id.rl_lottery_img, "field 'rlLotteryImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_lottery, "field 'btLottery' and method 'onClick'");
    target.btLottery = Utils.castView(view, R.id.bt_lottery, "field 'btLottery'", Button.class);
    viewBtLottery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvManNum = Utils.findRequiredViewAsType(source, R.id.tv_man_num, "field 'tvManNum'", TextView.class);
    target.tvOnlineCommodityDetails = Utils.findRequiredViewAsType(source, R.id.tv_online_commodity_details, "field 'tvOnlineCommodityDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryDetailsActivity target = this.target;
    // A second unbind throws here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvShare = null;
    target.tvShopName = null;
    target.rlLotteryImg = null;
    target.btLottery = null;
    target.tvManNum = null;
    target.tvOnlineCommodityDetails = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewBtLottery.setOnClickListener(null);
    viewBtLottery = null;
  }
}
