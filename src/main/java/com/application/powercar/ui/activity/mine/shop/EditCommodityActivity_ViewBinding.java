/*
 * Connects EditCommodityActivity to its layout by finding each view by resource ID and storing it
 * in the matching field. The five clickable views also get listeners that call the activity's
 * onClick. Each clickable view is kept in its own field so that unbind can detach its listener
 * later. unbind clears every field and listener, so after it the activity's bound fields are null.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.bar.TitleBar;

/**
 * Holds the target and the five clickable views until unbind.
 */
public class EditCommodityActivity_ViewBinding implements Unbinder {
  private EditCommodityActivity target;

  private View editAddView;

  private View industryView;

  private View industryLayoutView;

  private View releaseView;

  private View editShopView;

  @UiThread
  public EditCommodityActivity_ViewBinding(final EditCommodityActivity target, View source) {
    this.target = target;

    View view;
    target.ryCommodityImg = Utils.findRequiredViewAsType(source, R.id.ry_commodity_img, "field 'ryCommodityImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_add, "field 'ivEditAdd' and method 'onClick'");
    target.ivEditAdd = Utils.castView(view, R.id.iv_edit_add, "field 'ivEditAdd'", ImageView.class);
    editAddView = view;
    // The debouncing listener drops further clicks until its reset runs, so a quick double tap
    // does not run onClick twice for the same gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tvCommodityDetail, etCommodityName, the two price fields and etCommodityGg are bound as
    // fields only, with no click listener.
    target.tvCommodityDetail = Utils.findRequiredViewAsType(source, R.id.tv_commodity_detail, "field 'tvCommodityDetail'", EditText.class);
    target.etCommodityName = Utils.findRequiredViewAsType(source, R.id.et_commodity_name, "field 'etCommodityName'", EditText.class);
    target.etCommodityNowPrice = Utils.findRequiredViewAsType(source, R.id.et_commodity_now_price, "field 'etCommodityNowPrice'", EditText.class);
    target.etCommodityPrice = Utils.findRequiredViewAsType(source, R.id.et_commodity_price, "field 'etCommodityPrice'", EditText.class);
    target.etCommodityGg = Utils.findRequiredViewAsType(source, R.id.et_commodity_desc, "field 'etCommodityGg'", EditText.class);
    // The category field is both a bound EditText and a click target that opens the category
    // dialog in onClick.
    view = Utils.findRequiredView(source, R.id.et_commodity_industry, "field 'etCommodityIndustry' and method 'onClick'");
    target.etCommodityIndustry = Utils.castView(view, R.id.et_commodity_industry, "field 'etCommodityIndustry'", EditText.class);
    industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_industry_layout, "field 'llIndustryLayout' and method 'onClick'");
    target.llIndustryLayout = Utils.castView(view, R.id.ll_industry_layout, "field 'llIndustryLayout'", LinearLayout.class);
    industryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tbEdit = Utils.findRequiredViewAsType(source, R.id.tb_edit, "field 'tbEdit'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btnRelease' and method 'onClick'");
    target.btnRelease = Utils.castView(view, R.id.btn_release, "field 'btnRelease'", Button.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // ryShopImg and tbEdit are bound as plain fields with no click listener.
    target.ryShopImg = Utils.findRequiredViewAsType(source, R.id.ry_shop_img, "field 'ryShopImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_shop, "field 'ivEditShop' and method 'onClick'");
    target.ivEditShop = Utils.castView(view, R.id.iv_edit_shop, "field 'ivEditShop'", ImageView.class);
    editShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCommodityActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryCommodityImg = null;
    target.ivEditAdd = null;
    target.tvCommodityDetail = null;
    target.etCommodityName = null;
    target.etCommodityNowPrice = null;
    target.etCommodityPrice = null;
    target.etCommodityGg = null;
    target.etCommodityIndustry = null;
    target.llIndustryLayout = null;
    target.tbEdit = null;
    target.btnRelease = null;
    target.ryShopImg = null;
    target.ivEditShop = null;

    // Removing each listener breaks the link from the view back to the activity before the stored
    // reference is dropped.
    editAddView.setOnClickListener(null);
    editAddView = null;
    industryView.setOnClickListener(null);
    industryView = null;
    industryLayoutView.setOnClickListener(null);
    industryLayoutView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
    editShopView.setOnClickListener(null);
    editShopView = null;
  }
}
