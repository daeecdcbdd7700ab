/*
 * Wires the views of Order598Activity's layout into its fields and attaches click listeners, in
 * the form ButterKnife generates for each activity. The constructor looks up every bound id in the
 * source view and fails at once if one is missing or of the wrong type. Seven views also get a
 * debouncing click listener: four forward to the activity's onClick, and the three quantity
 * controls forward to numChange. Each clickable view is also kept in a field of its own so unbind
 * can remove its listener later. unbind clears the activity's view fields and the listeners, and
 * it may be called only once.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class Order598Activity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private Order598Activity target;

    /**
     * Each of these seven fields keeps a clickable view so unbind can detach its listener without
     * looking the id up again.
     */
    private View viewBtnOrder598;
    private View viewBtnHandUpOrder;
    private View viewConstraintLayout5;
    private View viewLlRemark;
    private View viewTvLess;
    private View viewTvNum;
    private View viewTvPlus;

    @UiThread
    public Order598Activity_ViewBinding(final Order598Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // quoted text names the field in that error.
        target.tvOrder598Province = Utils.findRequiredViewAsType(source, R.id.tv_order_598_province, "field 'tvOrder598Province'", TextView.class);
        target.tvOrder598Address = Utils.findRequiredViewAsType(source, R.id.tv_order_598_address, "field 'tvOrder598Address'", TextView.class);
        target.tvOrder598ContractInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_598_contract_info, "field 'tvOrder598ContractInfo'", TextView.class);
        // The view is fetched untyped first because it is needed both for the cast field and for
        // attaching the listener.
        view = Utils.findRequiredView(source, R.id.btn_order_598, "field 'btnOrder598' and method 'onClick'");
        target.btnOrder598 = Utils.castView(view, R.id.btn_order_598, "field 'btnOrder598'", Button.class);
        viewBtnOrder598 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before passing one on to
        // doClick, so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imageView16 = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'imageView16'", ImageView.class);
        target.tvOrderShopName = Utils.findRequiredViewAsType(source, R.id.tv_order_shop_name, "field 'tvOrderShopName'", TextView.class);
        target.ivMyOrderHeader = Utils.findRequiredViewAsType(source, R.id.iv_my_order_header, "field 'ivMyOrderHeader'", ImageView.class);
        target.tvMyOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_my_order_content, "field 'tvMyOrderContent'", TextView.class);
        target.tvMyOrderSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_my_order_single_price, "field 'tvMyOrderSinglePrice'", TextView.class);
        target.tcMyOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tc_my_order_create_time, "field 'tcMyOrderCreateTime'", TextView.class);
        target.tvMyOrderFreight = Utils.findRequiredViewAsType(source, R.id.tv_my_order_freight, "field 'tvMyOrderFreight'", TextView.class);
        target.tvTotalCommodity = Utils.findRequiredViewAsType(source, R.id.tv_total_commodity, "field 'tvTotalCommodity'", TextView.class);
        target.tvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'tvTotalTitle'", TextView.class);
        target.tvMyOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_order_total_price, "field 'tvMyOrderTotalPrice'", TextView.class);
        target.tvMyOrderNumberScend = Utils.findRequiredViewAsType(source, R.id.tv_my_order_number_scend, "field 'tvMyOrderNumberScend'", TextView.class);
        target.tvMyOrderSeeDetail = Utils.findRequiredViewAsType(source, R.id.tv_my_order_see_detail, "field 'tvMyOrderSeeDetail'", TextView.class);
        target.tvOrder598Money = Utils.findRequiredViewAsType(source, R.id.tv_order_598_money, "field 'tvOrder598Money'", TextView.class);
        target.vOrder598Money = Utils.findRequiredViewAsType(source, R.id.v_order_598_money, "field 'vOrder598Money'", TextView.class);
        // A ConstraintLayout Group, which Order598Activity toggles to show or hide the whole
        // address block at once.
        target.gpAddress = Utils.findRequiredViewAsType(source, R.id.gp_address, "field 'gpAddress'", Group.class);
        target.tvOrderAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_all_money, "field 'tvOrderAllMoney'", TextView.class);
        // The submit button reaches the activity's same onClick as the address and remark views;
        // that method tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.btn_hand_up_order, "field 'btnHandUpOrder' and method 'onClick'");
        target.btnHandUpOrder = Utils.castView(view, R.id.btn_hand_up_order, "field 'btnHandUpOrder'", Button.class);
        viewBtnHandUpOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintLayout5, "field 'constraintLayout5' and method 'onClick'");
        target.constraintLayout5 = Utils.castView(view, R.id.constraintLayout5, "field 'constraintLayout5'", ConstraintLayout.class);
        viewConstraintLayout5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onClick'");
        target.llRemark = Utils.castView(view, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        viewLlRemark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // The three quantity views route to numChange rather than onClick.
        view = Utils.findRequiredView(source, R.id.tv_less, "field 'tvLess' and method 'numChange'");
        target.tvLess = Utils.castView(view, R.id.tv_less, "field 'tvLess'", TextView.class);
        viewTvLess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.numChange(v);
            }
        });
        // The count label is clickable, but numChange does nothing for its id.
        view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'numChange'");
        target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
        viewTvNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.numChange(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'numChange'");
        target.tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", TextView.class);
        viewTvPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.numChange(v);
            }
        });
        target.llNumControer = Utils.findRequiredViewAsType(source, R.id.ll_num_controer, "field 'llNumControer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so the field can be cleared first; a second call sees
        // null and throws.
        Order598Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree once bindings end.
        target.tvOrder598Province = null;
        target.tvOrder598Address = null;
        target.tvOrder598ContractInfo = null;
        target.btnOrder598 = null;
        target.imageView16 = null;
        target.tvOrderShopName = null;
        target.ivMyOrderHeader = null;
        target.tvMyOrderContent = null;
        target.tvMyOrderSinglePrice = null;
        target.tcMyOrderCreateTime = null;
        target.tvMyOrderFreight = null;
        target.tvTotalCommodity = null;
        target.tvTotalTitle = null;
        target.tvMyOrderTotalPrice = null;
        target.tvMyOrderNumberScend = null;
        target.tvMyOrderSeeDetail = null;
        target.tvOrder598Money = null;
        target.vOrder598Money = null;
        target.gpAddress = null;
        target.tvOrderAllMoney = null;
        target.btnHandUpOrder = null;
        target.constraintLayout5 = null;
        target.llRemark = null;
        target.etRemark = null;
        target.tvLess = null;
        target.tvNum = null;
        target.tvPlus = null;
        target.llNumControer = null;

        // Listeners are removed as well, because each anonymous listener holds the activity and
        // would otherwise keep it reachable through the views.
        viewBtnOrder598.setOnClickListener(null);
        viewBtnOrder598 = null;
        viewBtnHandUpOrder.setOnClickListener(null);
        viewBtnHandUpOrder = null;
        viewConstraintLayout5.setOnClickListener(null);
        viewConstraintLayout5 = null;
        viewLlRemark.setOnClickListener(null);
        viewLlRemark = null;
        viewTvLess.setOnClickListener(null);
        viewTvLess = null;
        viewTvNum.setOnClickListener(null);
        viewTvNum = null;
        viewTvPlus.setOnClickListener(null);
        viewTvPlus = null;
    }
}
