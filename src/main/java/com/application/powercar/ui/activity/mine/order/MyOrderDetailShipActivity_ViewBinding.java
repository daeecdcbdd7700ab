/*
 * Binds MyOrderDetailShipActivity's annotated fields and routes clicks on et_way, et_waybill and
 * btn to its onClick. For each of those three ids it looks the view up once, casts it into the
 * field, keeps the raw View in a private field and attaches a DebouncingOnClickListener. The other
 * ids are only looked up and cast. The raw Views are kept separately because unbind nulls the
 * target's fields before it detaches the listeners.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.bar.TitleBar;

/**
 * 带发货的订单界面 订单详情3
 */
public class MyOrderDetailShipActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks an instance that is already
     * unbound.
     */
    private MyOrderDetailShipActivity target;

    /**
     * These three Views are held only so that unbind can remove their click listeners.
     */
    private View etWayView;
    private View etWaybillView;
    private View btnView;

    @UiThread
    public MyOrderDetailShipActivity_ViewBinding(final MyOrderDetailShipActivity target, View source) {
        this.target = target;

        // This variable is reused for each clickable view: the view is found, cast into its field,
        // stored, and then given a listener.
        View view;
        target.titleBar9 = Utils.findRequiredViewAsType(source, R.id.titleBar9, "field 'titleBar9'", TitleBar.class);
        target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.tvManName = Utils.findRequiredViewAsType(source, R.id.tv_man_name, "field 'tvManName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
        // The lookup message names both the field and onClick, so an error for a missing et_way id
        // reports both bindings.
        view = Utils.findRequiredView(source, R.id.et_way, "field 'etWay' and method 'onClick'");
        target.etWay = Utils.castView(view, R.id.et_way, "field 'etWay'", EditText.class);
        etWayView = view;
        // Butterknife's DebouncingOnClickListener forwards to doClick and ignores clicks that
        // arrive before its shared enabled flag is reset after a previous click. A quick double
        // tap on btn therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvWaybill = Utils.findRequiredViewAsType(source, R.id.tv_waybill, "field 'tvWaybill'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_waybill, "field 'etWaybill' and method 'onClick'");
        target.etWaybill = Utils.castView(view, R.id.et_waybill, "field 'etWaybill'", EditText.class);
        etWaybillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvShouhuoDz = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_dz, "field 'tvShouhuoDz'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderDetailShipActivity target = this.target;
        // A second call throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar9 = null;
        target.tvServiceName = null;
        target.tvOrderName = null;
        target.tvPrice = null;
        target.tvOrder = null;
        target.tvManName = null;
        target.tvPhone = null;
        target.tvWay = null;
        target.etWay = null;
        target.tvWaybill = null;
        target.etWaybill = null;
        target.ivImg = null;
        target.btn = null;
        target.tvNum = null;
        target.tvShouhuoDz = null;
        target.tvPrice2 = null;
        target.tvBeizhu = null;

        // The listeners are removed through the stored Views, since the target's fields were
        // already nulled above; the Views are then dropped as well.
        etWayView.setOnClickListener(null);
        etWayView = null;
        etWaybillView.setOnClickListener(null);
        etWaybillView = null;
        btnView.setOnClickListener(null);
        btnView = null;
    }
}
