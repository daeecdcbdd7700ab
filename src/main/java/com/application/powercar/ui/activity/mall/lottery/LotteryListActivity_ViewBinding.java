/*
 * Wires a LotteryListActivity to its layout. The constructor looks up the list, refresh layout,
 * floating button, title bar and shop-entry text by resource id, stores them in the activity's
 * fields, and routes taps on the shop-entry text to the activity's onClick. unbind reverses this,
 * so it must be called once, after construction and before the views are discarded.
 */
package com.application.powercar.ui.activity.mall.lottery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LotteryListActivity_ViewBinding implements Unbinder {
    private LotteryListActivity target;

    /**
     * The shop-entry view is kept only so unbind can detach its click listener; the other views
     * need no listener cleanup.
     */
    private View shopEnterView;

    @UiThread
    public LotteryListActivity_ViewBinding(final LotteryListActivity target, View source) {
        this.target = target;

        View view;
        target.rlLottery = Utils.findRequiredViewAsType(source, R.id.rl_lottery, "field 'rlLottery'", RecyclerView.class);
        target.slCj = Utils.findRequiredViewAsType(source, R.id.sl_cj, "field 'slCj'", SmartRefreshLayout.class);
        target.fabShopEnter = Utils.findRequiredViewAsType(source, R.id.fab_shop_enter, "field 'fabShopEnter'", FloatingActionButton.class);
        target.tbLottery1 = Utils.findRequiredViewAsType(source, R.id.tb_lottery1, "field 'tbLottery1'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_enter, "field 'tvShopEnter' and method 'onClick'");
        target.tvShopEnter = Utils.castView(view, R.id.tv_shop_enter, "field 'tvShopEnter'", TextView.class);
        shopEnterView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
        // calls target.onClick() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryListActivity target = this.target;
        // A second unbind call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlLottery = null;
        target.slCj = null;
        target.fabShopEnter = null;
        target.tbLottery1 = null;
        target.tvShopEnter = null;

        // Clearing the listener drops the anonymous class's reference to the activity.
        shopEnterView.setOnClickListener(null);
        shopEnterView = null;
    }
}
