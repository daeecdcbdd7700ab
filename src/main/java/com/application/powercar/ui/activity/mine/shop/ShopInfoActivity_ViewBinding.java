/*
 * Wires the layout's views into ShopInfoActivity's fields and sends clicks on the license image
 * and the submit button to its onClick. The constructor looks up each view by id and fails if a
 * required view is missing or has the wrong type. unbind nulls the fields and removes both
 * listeners, and it may be called only once.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected and rejected.
   */
  private ShopInfoActivity target;

  /**
   * The license image view is kept so unbind can remove the listener set on it.
   */
  private View businessLicenseView;

  /**
   * The submit button is kept for the same reason.
   */
  private View btnShopInfoView;

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    target.etCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.et_company_industry, "field 'etCompanyIndustry'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onClick'");
    target.ivBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    businessLicenseView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not open two menus or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etCompanyRepresentative = Utils.findRequiredViewAsType(source, R.id.et_company_representative, "field 'etCompanyRepresentative'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_shop_info, "field 'btnShopInfo' and method 'onClick'");
    target.btnShopInfo = Utils.castView(view, R.id.btn_shop_info, "field 'btnShopInfo'", Button.class);
    btnShopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyIndustry = null;
    target.etCompanyName = null;
    target.ivBusinessLicense = null;
    target.etCompanyRepresentative = null;
    target.btnShopInfo = null;

    // Removing the listeners drops the views' references back to the activity through the click
    // callbacks.
    businessLicenseView.setOnClickListener(null);
    businessLicenseView = null;
    btnShopInfoView.setOnClickListener(null);
    btnShopInfoView = null;
  }
}
