/*
 * Binds WalletActivity's views to those found under a source view and routes clicks on both date
 * labels, the back arrow and the select button to onClick(View). The two labels are both fields
 * and click targets, so one lookup serves both. Every lookup is required and throws if the layout
 * lacks the id. unbind clears the fields, removes the four listeners and may run only once.
 */
package com.application.powercar.ui.activity.mine.team;

import android.view.View;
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

public class WalletActivity_ViewBinding implements Unbinder {

    private WalletActivity target;

    private View lastMonthView;
    private View thisMonthView;
    private View backView;
    private View selectView;

    @UiThread
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_last_month, "field 'tvLastMonth' and method 'onClick'");
        // castView checks the view that was already found against TextView instead of looking it
        // up again.
        target.tvLastMonth = Utils.castView(view, R.id.tv_last_month, "field 'tvLastMonth'", TextView.class);
        lastMonthView = view;
        // Each listener passes the clicked view, so onClick tells the four sources apart by id;
        // the debouncing base drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_this_month, "field 'tvThisMonth' and method 'onClick'");
        target.tvThisMonth = Utils.castView(view, R.id.tv_this_month, "field 'tvThisMonth'", TextView.class);
        thisMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvReceiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_receive_money, "field 'tvReceiveMoney'", TextView.class);
        target.ctlWallet = Utils.findRequiredViewAsType(source, R.id.ctl_wallet, "field 'ctlWallet'", CommonTabLayout.class);
        target.ryWalletList = Utils.findRequiredViewAsType(source, R.id.ry_wallet_list, "field 'ryWalletList'", RecyclerView.class);
        target.srWallet = Utils.findRequiredViewAsType(source, R.id.sr_wallet, "field 'srWallet'", SmartRefreshLayout.class);
        target.textView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'textView31'", TextView.class);
        // The back arrow and select button have no fields; backView and selectView are kept only
        // so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wallet_select, "method 'onClick'");
        selectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // A second unbind throws instead of touching views released by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that reaches them after unbind
        // must check for null.
        target.tvLastMonth = null;
        target.tvThisMonth = null;
        target.tvReceiveMoney = null;
        target.ctlWallet = null;
        target.ryWalletList = null;
        target.srWallet = null;
        target.textView31 = null;

        // Each of the four click views is detached, so the listeners, which reference the
        // activity, no longer hold it through the views.
        lastMonthView.setOnClickListener(null);
        lastMonthView = null;
        thisMonthView.setOnClickListener(null);
        thisMonthView = null;
        backView.setOnClickListener(null);
        backView = null;
        selectView.setOnClickListener(null);
        selectView = null;
    }

}
