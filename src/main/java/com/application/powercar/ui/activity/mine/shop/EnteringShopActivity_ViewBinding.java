/*
 * Wires the shop-entry screen's inflated layout to EnteringShopActivity. The constructor looks up
 * each required view in the source tree, assigns it to the activity's fields and attaches
 * debounced click listeners that all forward to the activity's single onClick(View). The five
 * clickable views are also kept here so unbind can detach their listeners. The constructor runs
 * once after the layout exists, and unbind must run exactly once when the activity is torn down,
 * because a second call throws.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.widget.layout.SettingBar;

public class EnteringShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private EnteringShopActivity target;

  /**
   * Clickable views are held apart from the activity's fields so unbind can still reach them to
   * clear listeners after the activity's own references have been nulled.
   */
  private View viewSbIndustry;

  private View viewSbShopAddress;

  private View viewSbShopCategory;

  private View viewSbShopType;

  private View viewBtnEnter;

  @UiThread
  public EnteringShopActivity_ViewBinding(final EnteringShopActivity target, View source) {
    this.target = target;

    View view;
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    // findRequiredView fails with the quoted description if the id is absent, and castView then
    // checks the type. A layout lacking sb_industry, or holding something other than a SettingBar
    // under that id, therefore fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.sb_industry, "field 'sbIndustry' and method 'onClick'");
    target.sbIndustry = Utils.castView(view, R.id.sb_industry, "field 'sbIndustry'", SettingBar.class);
    viewSbIndustry = view;
    // Every clickable view shares target.onClick(View), which must branch on the view id. The
    // debouncing wrapper filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_shop_address, "field 'sbShopAddress' and method 'onClick'");
    target.sbShopAddress = Utils.castView(view, R.id.sb_shop_address, "field 'sbShopAddress'", SettingBar.class);
    viewSbShopAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etShopDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_shop_detail_address, "field 'etShopDetailAddress'", EditText.class);
    target.tvEnterPrivcy = Utils.findRequiredViewAsType(source, R.id.tv_enter_privcy, "field 'tvEnterPrivcy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_shop_category, "field 'sbShopCategory' and method 'onClick'");
    target.sbShopCategory = Utils.castView(view, R.id.sb_shop_category, "field 'sbShopCategory'", SettingBar.class);
    viewSbShopCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_shop_type, "field 'sbShopType' and method 'onClick'");
    target.sbShopType = Utils.castView(view, R.id.sb_shop_type, "field 'sbShopType'", SettingBar.class);
    viewSbShopType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etShopKfQq = Utils.findRequiredViewAsType(source, R.id.et_shop_kf_qq, "field 'etShopKfQq'", EditText.class);
    target.etShopKfTel = Utils.findRequiredViewAsType(source, R.id.et_shop_kf_tel, "field 'etShopKfTel'", EditText.class);
    // btn_enter has no field on the activity, only the click handler, so it is found but never
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onClick'");
    viewBtnEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnteringShopActivity target = this.target;
    // Guards against a double unbind. Because this.target is nulled right after, any second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShopName = null;
    target.sbIndustry = null;
    target.sbShopAddress = null;
    target.etShopDetailAddress = null;
    target.tvEnterPrivcy = null;
    target.sbShopCategory = null;
    target.sbShopType = null;
    target.etShopKfQq = null;
    target.etShopKfTel = null;

    // Clearing the listeners stops the views holding a path back to the activity through the
    // anonymous listener classes.
    viewSbIndustry.setOnClickListener(null);
    viewSbIndustry = null;
    viewSbShopAddress.setOnClickListener(null);
    viewSbShopAddress = null;
    viewSbShopCategory.setOnClickListener(null);
    viewSbShopCategory = null;
    viewSbShopType.setOnClickListener(null);
    viewSbShopType = null;
    viewBtnEnter.setOnClickListener(null);
    viewBtnEnter = null;
  }
}
