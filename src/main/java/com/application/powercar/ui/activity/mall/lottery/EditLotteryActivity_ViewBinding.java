/*
 * Binds the edit-lottery screen's views into EditLotteryActivity's fields and sends clicks from
 * six views to its single onClick method. The constructor finds each view by id in the given root
 * and casts it to its field's type. It keeps its own reference to every clicked view so that
 * unbind can detach the listeners later. unbind clears the activity's fields and listeners and may
 * run only once per binding; a second call throws. Every lookup is required, so a layout missing
 * any of these ids fails while the binding is built.
 */
package com.application.powercar.ui.activity.mall.lottery;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class EditLotteryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private EditLotteryActivity target;

    /**
     * References to the six clicked views, kept here because ll_industry_layout and btn_release
     * have no activity field, so unbind could not reach them any other way.
     */
    private View viewIvEditAdd;
    private View viewEtCommodityIndustry;
    private View viewIvEditShop;
    private View viewEtCommodityTime;
    private View viewLlIndustryLayout;
    private View viewBtnRelease;

    @UiThread
    public EditLotteryActivity_ViewBinding(final EditLotteryActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener: it is looked up once,
        // cast into the field, saved, then given the listener.
        View view;
        target.ryCommodityImg = Utils.findRequiredViewAsType(source, R.id.ry_commodity_img, "field 'ryCommodityImg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit_add, "field 'ivEditAdd' and method 'onClick'");
        target.ivEditAdd = Utils.castView(view, R.id.iv_edit_add, "field 'ivEditAdd'", ImageView.class);
        viewIvEditAdd = view;
        // Every click goes to the same onClick, and the activity tells the sources apart by the
        // view passed in. The debouncing base ignores a click that comes too soon after the
        // previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etCommodityName = Utils.findRequiredViewAsType(source, R.id.et_commodity_name, "field 'etCommodityName'", EditText.class);
        target.etCommodityNowPrice = Utils.findRequiredViewAsType(source, R.id.et_commodity_now_price, "field 'etCommodityNowPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_commodity_industry, "field 'etCommodityIndustry' and method 'onClick'");
        target.etCommodityIndustry = Utils.castView(view, R.id.et_commodity_industry, "field 'etCommodityIndustry'", EditText.class);
        viewEtCommodityIndustry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ryShopImg = Utils.findRequiredViewAsType(source, R.id.ry_shop_img, "field 'ryShopImg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit_shop, "field 'ivEditShop' and method 'onClick'");
        target.ivEditShop = Utils.castView(view, R.id.iv_edit_shop, "field 'ivEditShop'", ImageView.class);
        viewIvEditShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etCommodityKc = Utils.findRequiredViewAsType(source, R.id.et_commodity_kc, "field 'etCommodityKc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_commodity_time, "field 'etCommodityTime' and method 'onClick'");
        target.etCommodityTime = Utils.castView(view, R.id.et_commodity_time, "field 'etCommodityTime'", EditText.class);
        viewEtCommodityTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvLotteryCondition = Utils.findRequiredViewAsType(source, R.id.tv_lottery_condition, "field 'tvLotteryCondition'", TextView.class);
        target.etCommodityDesc = Utils.findRequiredViewAsType(source, R.id.et_commodity_desc, "field 'etCommodityDesc'", EditText.class);
        // ll_industry_layout and btn_release only get a listener, so their description names just
        // the method, which appears in the error if the id is absent.
        view = Utils.findRequiredView(source, R.id.ll_industry_layout, "method 'onClick'");
        viewLlIndustryLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_release, "method 'onClick'");
        viewBtnRelease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is cleared, so the fields can still be nulled on
        // it.
        EditLotteryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be freed even while the activity
        // object lives on.
        target.ryCommodityImg = null;
        target.ivEditAdd = null;
        target.etCommodityName = null;
        target.etCommodityNowPrice = null;
        target.etCommodityIndustry = null;
        target.ryShopImg = null;
        target.ivEditShop = null;
        target.etCommodityKc = null;
        target.etCommodityTime = null;
        target.tvLotteryCondition = null;
        target.etCommodityDesc = null;

        // The listeners are removed because each one holds the activity as its target. The saved
        // references are then dropped as well.
        viewIvEditAdd.setOnClickListener(null);
        viewIvEditAdd = null;
        viewEtCommodityIndustry.setOnClickListener(null);
        viewEtCommodityIndustry = null;
        viewIvEditShop.setOnClickListener(null);
        viewIvEditShop = null;
        viewEtCommodityTime.setOnClickListener(null);
        viewEtCommodityTime = null;
        viewLlIndustryLayout.setOnClickListener(null);
        viewLlIndustryLayout = null;
        viewBtnRelease.setOnClickListener(null);
        viewBtnRelease = null;
    }
}
