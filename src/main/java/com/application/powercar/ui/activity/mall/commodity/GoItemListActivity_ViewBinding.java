/*
 * Binds the title bar, goods grid and refresh layout of the category goods screen into the
 * activity's fields by id, and fails if any view is missing or has another type. unbind clears all
 * three fields and the stored target. A second call to unbind throws, because the target is
 * already null.
 */
package com.application.powercar.ui.activity.mall.commodity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoItemListActivity_ViewBinding implements Unbinder {
    private GoItemListActivity target;

    @UiThread
    public GoItemListActivity_ViewBinding(GoItemListActivity target, View source) {
        this.target = target;

        target.tbGoItemList = Utils.findRequiredViewAsType(source, R.id.tb_go_item_list, "field 'tbGoItemList'", TitleBar.class);
        target.ryGoItemCommodityList = Utils.findRequiredViewAsType(source, R.id.ry_go_item_commodity_list, "field 'ryGoItemCommodityList'", RecyclerView.class);
        target.srlGoItemList = Utils.findRequiredViewAsType(source, R.id.srl_go_item_list, "field 'srlGoItemList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoItemListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbGoItemList = null;
        target.ryGoItemCommodityList = null;
        target.srlGoItemList = null;
    }
}
