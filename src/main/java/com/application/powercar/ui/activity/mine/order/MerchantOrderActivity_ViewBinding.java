/*
 * Binds the views of MerchantOrderActivity. The constructor looks up each view in the source
 * hierarchy and stores it in the activity's fields. It also wires the back image to the activity's
 * onClick through a debouncing listener. unbind later clears those fields and the listener, and it
 * may run only once per binding.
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

public class MerchantOrderActivity_ViewBinding implements Unbinder {
    private MerchantOrderActivity target;

    /**
     * Kept so that unbind can detach the click listener after the activity's ivBack field has been
     * nulled.
     */
    private View viewIvBack;

    @UiThread
    public MerchantOrderActivity_ViewBinding(final MerchantOrderActivity target, View source) {
        this.target = target;

        View view;
        target.ctlOrderManage = Utils.findRequiredViewAsType(source, R.id.ctl_order_manage, "field 'ctlOrderManage'", CommonTabLayout.class);
        target.rcOrderManage = Utils.findRequiredViewAsType(source, R.id.rc_order_manage, "field 'rcOrderManage'", RecyclerView.class);
        // Fetched as a plain View first because one lookup serves both the ivBack field and the
        // click listener; a missing id throws with this description.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.slOrder = Utils.findRequiredViewAsType(source, R.id.sl_order, "field 'slOrder'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantOrderActivity target = this.target;
        // A second unbind call finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctlOrderManage = null;
        target.rcOrderManage = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.slOrder = null;

        // Removing the listener stops later clicks from reaching the released activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
