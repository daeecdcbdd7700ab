/*
 * Wires the views of the product details screen into a ShopProductDetailsActivity and releases
 * them again later. The constructor looks up each required id in the source view, casts it to the
 * field's declared type and stores it on the target. Four of those views (back, share, distance
 * and the bottom button) also get a click listener that forwards to target.onClick. The binding
 * keeps the target and those four views so that unbind can null every target field and detach the
 * listeners. It is built once and may be unbound at most once.
 */
package com.application.powercar.ui.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.application.powercar.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the target between construction and unbind; a null target marks the binding as already
 * cleared.
 */
public class ShopProductDetailsActivity_ViewBinding implements Unbinder {
    private ShopProductDetailsActivity target;
    /**
     * The clickable views are kept here rather than read back from the target, because unbind
     * nulls the target fields before it removes these listeners.
     */
    private View ivBackView;
    private View ivShareView;
    private View tvDistanceView;
    private View tvBtnView;

    /**
     * Must run on the UI thread. Any listed id that is missing or of the wrong class makes the
     * lookup throw, with the quoted field description in the message, so the layout has to contain
     * every one of these views.
     */
    @UiThread
    public ShopProductDetailsActivity_ViewBinding(final ShopProductDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.bgBanner = Utils.findRequiredViewAsType(source, R.id.bg_banner, "field 'bgBanner'", BGABanner.class);
        // For views that also carry a click handler, the plain view is fetched first, so the same
        // reference can be cast into the field and also kept for removing the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap on any of these four views reaches onClick once; doClick
        // passes the clicked view so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        this.ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvTs = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTs'", TextView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onClick'");
        target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        this.tvDistanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCommodityName2 = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name2, "field 'tvCommodityName2'", TextView.class);
        target.tvYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tvYuanjia'", TextView.class);
        target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
        target.tvShifu = Utils.findRequiredViewAsType(source, R.id.tv_shifu, "field 'tvShifu'", TextView.class);
        target.tvShopTs = Utils.findRequiredViewAsType(source, R.id.tv_shop_ts, "field 'tvShopTs'", TextView.class);
        target.tvChexion = Utils.findRequiredViewAsType(source, R.id.tv_chexion, "field 'tvChexion'", TextView.class);
        target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
        target.tvYuyue = Utils.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
        target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onClick'");
        target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        this.tvBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
        target.rlDetailImg = Utils.findRequiredViewAsType(source, R.id.rl_detail_img, "field 'rlDetailImg'", RecyclerView.class);
        // This field takes a plain View, so no cast or type check is done.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tTestTitle = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'tTestTitle'", Toolbar.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTestSearch = Utils.findRequiredViewAsType(source, R.id.tv_test_search, "field 'tvTestSearch'", AppCompatTextView.class);
        target.ctlTestBar = Utils.findRequiredViewAsType(source, R.id.ctl_test_bar, "field 'ctlTestBar'", XCollapsingToolbarLayout.class);
        target.ablTestBar = Utils.findRequiredViewAsType(source, R.id.abl_test_bar, "field 'ablTestBar'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopProductDetailsActivity target = this.target;
        // A second call throws instead of doing nothing, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later call is caught by the check above.
        this.target = null;

        target.bgBanner = null;
        target.ivBack = null;
        target.ivShare = null;
        target.tvCommodityName = null;
        target.tvTs = null;
        target.shopName = null;
        target.tvAddress = null;
        target.ivNavigation = null;
        target.tvDistance = null;
        target.tvCommodityName2 = null;
        target.tvYuanjia = null;
        target.tvYouhui = null;
        target.tvShifu = null;
        target.tvShopTs = null;
        target.tvChexion = null;
        target.tvYouxiaoqi = null;
        target.tvYuyue = null;
        target.tvTishi = null;
        target.tvNum = null;
        target.tvPrice = null;
        target.tvBtn = null;
        target.tvJs = null;
        target.rlDetailImg = null;
        target.view = null;
        target.tTestTitle = null;
        target.llBack = null;
        target.tvTestSearch = null;
        target.ctlTestBar = null;
        target.ablTestBar = null;

        // Detaching the listeners and dropping the references means the views no longer hold the
        // anonymous listeners, which capture the target.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.ivShareView.setOnClickListener(null);
        this.ivShareView = null;
        this.tvDistanceView.setOnClickListener(null);
        this.tvDistanceView = null;
        this.tvBtnView.setOnClickListener(null);
        this.tvBtnView = null;
    }
}
