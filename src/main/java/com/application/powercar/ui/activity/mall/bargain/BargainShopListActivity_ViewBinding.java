/*
 * Binds the list and refresh layout of the bargain goods list screen into the activity's fields by
 * id, and fails if either view is missing or has the wrong type. unbind clears both fields, and it
 * may run only once, because it throws when the bindings are already cleared.
 */
package com.application.powercar.ui.activity.mall.bargain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BargainShopListActivity_ViewBinding implements Unbinder {
    private BargainShopListActivity target;

    @UiThread
    public BargainShopListActivity_ViewBinding(BargainShopListActivity target, View source) {
        this.target = target;

        target.rlKanjLb = Utils.findRequiredViewAsType(source, R.id.rl_kanj_lb, "field 'rlKanjLb'", RecyclerView.class);
        target.slJg = Utils.findRequiredViewAsType(source, R.id.sl_jg, "field 'slJg'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BargainShopListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlKanjLb = null;
        target.slJg = null;
    }
}
