/*
 * Wires GoHomeFragment's view fields to the views of its inflated layout and hooks three of those
 * views to the fragment's single onClick handler. The constructor looks each id up under source
 * and fails if a view is missing or has the wrong type. unbind undoes the work once, clearing the
 * fragment's fields and detaching the listeners. The three clickable views are also kept in this
 * class's own fields, so unbind can still reach them after it has cleared the fragment's
 * references.
 */
package com.application.powercar.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import recycler.coverflow.RecyclerCoverFlow;

public final class GoHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private GoHomeFragment target;

  /**
   * This field and the next two hold the clickable views independently of the fragment, so their
   * listeners can be removed after the fragment's fields are nulled.
   */
  private View viewTvGoPriceMore;

  private View viewLlLottery;

  private View viewTvGoLotteryMore;

  @UiThread
  public GoHomeFragment_ViewBinding(final GoHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup searches under source and casts to the given class; a missing view or a wrong
    // class throws, and the quoted text names the field in that error.
    target.ryGoHome = Utils.findRequiredViewAsType(source, R.id.ry_go_home, "field 'ryGoHome'", RecyclerView.class);
    target.tvGoHotCommodityMore = Utils.findRequiredViewAsType(source, R.id.tv_go_hot_commodity_more, "field 'tvGoHotCommodityMore'", TextView.class);
    target.ryGoHotCommodity = Utils.findRequiredViewAsType(source, R.id.ry_go_hot_commodity, "field 'ryGoHotCommodity'", RecyclerView.class);
    target.ivGoAwardCommodity = Utils.findRequiredViewAsType(source, R.id.iv_go_award_commodity, "field 'ivGoAwardCommodity'", ImageView.class);
    target.tvGoAwardName = Utils.findRequiredViewAsType(source, R.id.tv_go_award_name, "field 'tvGoAwardName'", TextView.class);
    target.tvGoAwardTime = Utils.findRequiredViewAsType(source, R.id.tv_go_award_time, "field 'tvGoAwardTime'", TextView.class);
    // Clickable views are looked up once as plain Views and then cast, so one lookup serves both
    // the field and the listener; the text names both the field and the method for error
    // reporting.
    view = Utils.findRequiredView(source, R.id.tv_go_price_more, "field 'tvGoPriceMore' and method 'onClick'");
    target.tvGoPriceMore = Utils.castView(view, R.id.tv_go_price_more, "field 'tvGoPriceMore'", TextView.class);
    viewTvGoPriceMore = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, then forwards the clicked view, so the one onClick can tell all three views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ryGoPrice = Utils.findRequiredViewAsType(source, R.id.ry_go_price, "field 'ryGoPrice'", RecyclerView.class);
    target.ctlGoShopFilter = Utils.findRequiredViewAsType(source, R.id.ctl_go_shop_filter, "field 'ctlGoShopFilter'", CommonTabLayout.class);
    target.ryGoShop = Utils.findRequiredViewAsType(source, R.id.ry_go_shop, "field 'ryGoShop'", RecyclerView.class);
    target.srlUpShopList = Utils.findRequiredViewAsType(source, R.id.srl_up_shop_list, "field 'srlUpShopList'", SmartRefreshLayout.class);
    // Same pattern as the price link: the lottery row and the lottery 'more' link below it also
    // feed onClick.
    view = Utils.findRequiredView(source, R.id.ll_lottery, "field 'llLottery' and method 'onClick'");
    target.llLottery = Utils.castView(view, R.id.ll_lottery, "field 'llLottery'", LinearLayout.class);
    viewLlLottery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_lottery_more, "field 'tvGoLotteryMore' and method 'onClick'");
    target.tvGoLotteryMore = Utils.castView(view, R.id.tv_go_lottery_more, "field 'tvGoLotteryMore'", TextView.class);
    viewTvGoLotteryMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvLottery = Utils.findRequiredViewAsType(source, R.id.cv_lottery, "field 'cvLottery'", CardView.class);
    target.llLt = Utils.findRequiredViewAsType(source, R.id.ll_lt, "field 'llLt'", LinearLayout.class);
    target.rlGoHotCommodity = Utils.findRequiredViewAsType(source, R.id.rl_go_hot_commodity, "field 'rlGoHotCommodity'", RecyclerCoverFlow.class);
  }

  @Override
  public void unbind() {
    GoHomeFragment target = this.target;
    // Unbinding twice is treated as a state error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding on to views of a hierarchy that is
    // going away.
    target.ryGoHome = null;
    target.tvGoHotCommodityMore = null;
    target.ryGoHotCommodity = null;
    target.ivGoAwardCommodity = null;
    target.tvGoAwardName = null;
    target.tvGoAwardTime = null;
    target.tvGoPriceMore = null;
    target.ryGoPrice = null;
    target.ctlGoShopFilter = null;
    target.ryGoShop = null;
    target.srlUpShopList = null;
    target.llLottery = null;
    target.tvGoLotteryMore = null;
    target.cvLottery = null;
    target.llLt = null;
    target.rlGoHotCommodity = null;

    // Listeners are removed because each anonymous listener captures the fragment, which would
    // otherwise stay reachable from these views.
    viewTvGoPriceMore.setOnClickListener(null);
    viewTvGoPriceMore = null;
    viewLlLottery.setOnClickListener(null);
    viewLlLottery = null;
    viewTvGoLotteryMore.setOnClickListener(null);
    viewTvGoLotteryMore = null;
  }
}
