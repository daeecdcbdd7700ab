/*
 * Connects OnlineOrderActivity's annotated fields to views in its inflated layout and sends
 * back-icon clicks to its onClick. The constructor looks up each required view by id and casts it
 * to the field's type, failing at once if a view is missing or of another type. unbind nulls those
 * fields and removes the click listener. It may run only once per binding.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineOrderActivity_ViewBinding implements Unbinder {
    private OnlineOrderActivity target;

    /**
     * Kept so unbind can remove the click listener even after the target's ivBack field has been
     * nulled.
     */
    private View ivBackView;

    @UiThread
    public OnlineOrderActivity_ViewBinding(final OnlineOrderActivity target, View source) {
        this.target = target;

        View view;
        target.ctlOrderManage = Utils.findRequiredViewAsType(source, R.id.ctl_order_manage, "field 'ctlOrderManage'", CommonTabLayout.class);
        target.rcOrderManage = Utils.findRequiredViewAsType(source, R.id.rc_order_manage, "field 'rcOrderManage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops clicks that follow a handled one too closely, then
        // forwards the clicked view to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.slOrder = Utils.findRequiredViewAsType(source, R.id.sl_order, "field 'slOrder'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineOrderActivity target = this.target;
        // A second call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctlOrderManage = null;
        target.rcOrderManage = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.slOrder = null;

        // Removing the listener drops the anonymous listener's reference to the activity, which
        // could otherwise outlive unbinding through the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
