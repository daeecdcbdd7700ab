/*
 * Looks up the three views of CommodityFavoriteActivity in a source view, stores them in the
 * activity's fields, and clears those fields again on unbind.
 */
package com.application.powercar.ui.activity.mine.favorite;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class CommodityFavoriteActivity_ViewBinding implements Unbinder {
    private CommodityFavoriteActivity target;

    @UiThread
    public CommodityFavoriteActivity_ViewBinding(CommodityFavoriteActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.etSearchCommodity = Utils.findRequiredViewAsType(source, R.id.et_search_commodity, "field 'etSearchCommodity'", EditText.class);
        target.tvNoSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_no_search_result, "field 'tvNoSearchResult'", TextView.class);
        target.ryCommodityFavorite = Utils.findRequiredViewAsType(source, R.id.ry_commodity_favorite, "field 'ryCommodityFavorite'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityFavoriteActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchCommodity = null;
        target.tvNoSearchResult = null;
        target.ryCommodityFavorite = null;
    }
}
