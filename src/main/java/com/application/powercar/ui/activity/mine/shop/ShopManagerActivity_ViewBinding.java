/*
 * ENTRIES and entryViews run in parallel: entryViews[i] holds the view found for ENTRIES[i]. That
 * pairing is how unbind reaches every listener the constructor set. The target field doubles as
 * the bound flag, so a binding can be unbound only once.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.widget.layout.SettingBar;

/**
 * Binds ShopManagerActivity's shop row and routes its six entries to the activity's onClick, and
 * clears them again in unbind.
 */
public final class ShopManagerActivity_ViewBinding implements Unbinder {
  /**
   * Adding an id here both wires it to onClick and clears it in unbind. The layout must contain
   * each id.
   */
  private static final int[] ENTRIES = {R.id.sb_shop_info, R.id.sb_shop_commodity, R.id.sb_shop_order,
      R.id.sb_shop_income, R.id.sb_shop_bargain, R.id.sb_shop_lottery};

  private ShopManagerActivity target;

  private final View[] entryViews = new View[ENTRIES.length];

  @UiThread
  public ShopManagerActivity_ViewBinding(final ShopManagerActivity target, View source) {
    this.target = target;
    target.sbShopInfo = Utils.findRequiredViewAsType(source, R.id.sb_shop_info, "field 'sbShopInfo'", SettingBar.class);
    for (int i = 0; i < ENTRIES.length; i++) {
      // findRequiredView throws at bind time if the layout lacks the id, and the description
      // string names the method in that error.
      entryViews[i] = Utils.findRequiredView(source, ENTRIES[i], "method 'onClick'");
      // ButterKnife's debouncing listener lets a burst of taps reach onClick only once.
      entryViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // The clicked view is passed on so onClick can switch on its id.
          target.onClick(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ShopManagerActivity target = this.target;
    // A second unbind throws rather than running again over views it has already nulled.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so unbind can tell on a later call that it has already run.
    this.target = null;

    target.sbShopInfo = null;
    for (int i = 0; i < entryViews.length; i++) {
      entryViews[i].setOnClickListener(null);
      entryViews[i] = null;
    }
  }
}
