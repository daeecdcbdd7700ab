/*
 * Connects MyOrderDetailActivity's annotated view fields to the inflated layout and later releases
 * them. The constructor looks up each id in source and casts the view to the field's type; if a
 * view is absent, the lookup fails with an exception that names the field. unbind clears the
 * stored target and every field, so the activity no longer holds references to its views.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
    private MyOrderDetailActivity target;

    /**
     * Every lookup here is a required one, so each listed id must exist in the layout passed as
     * source, or construction fails before the activity's fields are all set.
     */
    @UiThread
    public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
        this.target = target;

        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.tvOrderData = Utils.findRequiredViewAsType(source, R.id.tv_order_data, "field 'tvOrderData'", TextView.class);
        target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
        target.tvContactNum = Utils.findRequiredViewAsType(source, R.id.tv_contact_num, "field 'tvContactNum'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderDetailActivity target = this.target;
        // A second unbind call stops here, because the first one nulled target, so unbinding can
        // happen only once per instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrder = null;
        target.tvServiceName = null;
        target.tvOrderData = null;
        target.tvDetailAddress = null;
        target.tvContactNum = null;
        target.ivImg = null;
        target.tvPrice = null;
        target.tvOrderStatus = null;
        target.tvContent = null;
        target.tvNum = null;
        target.tvBeizhu = null;
    }
}
