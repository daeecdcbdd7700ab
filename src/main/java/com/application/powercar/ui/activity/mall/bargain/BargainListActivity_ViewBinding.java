/*
 * Connects BargainListActivity's fields to the views of an inflated layout and wires the shop
 * entry's click to target.onClick. unbind clears those fields and the listener, and only one
 * unbind is allowed per binding.
 */
package com.application.powercar.ui.activity.mall.bargain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BargainListActivity_ViewBinding implements Unbinder {
  private BargainListActivity target;

  private View shopEnterView;

  @UiThread
  public BargainListActivity_ViewBinding(final BargainListActivity target, View source) {
    this.target = target;

    View view;
    target.rlBargain = Utils.findRequiredViewAsType(source, R.id.rl_bargain, "field 'rlBargain'", RecyclerView.class);
    target.slBargain = Utils.findRequiredViewAsType(source, R.id.sl_bargain, "field 'slBargain'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_enter, "field 'tvShopEnter' and method 'onClick'");
    target.tvShopEnter = Utils.castView(view, R.id.tv_shop_enter, "field 'tvShopEnter'", TextView.class);
    // The view is kept so that unbind can remove its click listener after the target's fields are
    // cleared.
    shopEnterView = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so
    // onClick does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBargain = null;
    target.slBargain = null;
    target.tvShopEnter = null;

    shopEnterView.setOnClickListener(null);
    shopEnterView = null;
  }
}
