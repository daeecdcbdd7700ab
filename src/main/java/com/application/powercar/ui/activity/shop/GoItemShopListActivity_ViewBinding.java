/*
 * Connects GoItemShopListActivity's three annotated view fields to views found by id in the given
 * root view, failing if any view is missing. unbind clears those fields and the stored target, and
 * a second unbind throws.
 */
package com.application.powercar.ui.activity.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoItemShopListActivity_ViewBinding implements Unbinder {
    private GoItemShopListActivity target;

    @UiThread
    public GoItemShopListActivity_ViewBinding(GoItemShopListActivity target, View source) {
        this.target = target;

        target.tbGoItemList = Utils.findRequiredViewAsType(source, R.id.tb_go_item_list, "field 'tbGoItemList'", TitleBar.class);
        target.ryGoItemCommodityList = Utils.findRequiredViewAsType(source, R.id.ry_go_item_commodity_list, "field 'ryGoItemCommodityList'", RecyclerView.class);
        target.srlGoItemList = Utils.findRequiredViewAsType(source, R.id.srl_go_item_list, "field 'srlGoItemList'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoItemShopListActivity target = this.target;
        // The target is cleared before the fields are nulled, so any later unbind call fails here
        // rather than running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbGoItemList = null;
        target.ryGoItemCommodityList = null;
        target.srlGoItemList = null;
    }
}
