/*
 * Binds the edit-online-commodity screen's views into the activity's fields from an inflated root
 * view. Clicks on five of those views (add image, industry field, industry layout, release button,
 * shop image) all go to the activity's single onClick(View), which tells them apart by view id.
 * The constructor runs once, after the layout is inflated. unbind then clears every field and
 * detaches every listener, and it may run only once, because a second call finds target null and
 * throws. The five View fields keep the clickable views so their listeners can still be detached
 * after the activity's fields are nulled.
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

public class EditOnlineCommodityActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. It stays set until unbind, and null marks the binding as
   * cleared.
   */
  private EditOnlineCommodityActivity target;

  /**
   * Holds the same view as target.ivEditAdd, kept here so unbind can remove its click listener
   * after the activity's field has already been nulled.
   */
  private View ivEditAddView;

  private View etCommodityIndustryView;

  private View llIndustryLayoutView;

  private View btnReleaseView;

  private View ivEditShopView;

  /**
   * Every lookup is required. A missing id or a view of the wrong class throws, with a message
   * naming the field, so the layout must contain all seventeen views.
   */
  @UiThread
  public EditOnlineCommodityActivity_ViewBinding(final EditOnlineCommodityActivity target,
      View source) {
    this.target = target;

    View view;
    target.ryCommodityImg = Utils.findRequiredViewAsType(source, R.id.ry_commodity_img, "field 'ryCommodityImg'", RecyclerView.class);
    // Clickable views are fetched as plain View first, so one reference can be cast into the typed
    // field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_edit_add, "field 'ivEditAdd' and method 'onClick'");
    target.ivEditAdd = Utils.castView(view, R.id.iv_edit_add, "field 'ivEditAdd'", ImageView.class);
    ivEditAddView = view;
    // Each debouncing listener passes the clicked view to target.onClick, where the view id
    // decides what happens. A second click that arrives before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCommodityDetail = Utils.findRequiredViewAsType(source, R.id.tv_commodity_detail, "field 'tvCommodityDetail'", EditText.class);
    target.etCommodityName = Utils.findRequiredViewAsType(source, R.id.et_commodity_name, "field 'etCommodityName'", EditText.class);
    target.etCommodityNowPrice = Utils.findRequiredViewAsType(source, R.id.et_commodity_now_price, "field 'etCommodityNowPrice'", EditText.class);
    target.etCommodityPrice = Utils.findRequiredViewAsType(source, R.id.et_commodity_price, "field 'etCommodityPrice'", EditText.class);
    // The field name and the resource id differ here, so renaming either one must keep this
    // pairing.
    target.etCommodityGg = Utils.findRequiredViewAsType(source, R.id.et_online_commodity_desc, "field 'etCommodityGg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_commodity_industry, "field 'etCommodityIndustry' and method 'onClick'");
    target.etCommodityIndustry = Utils.castView(view, R.id.et_commodity_industry, "field 'etCommodityIndustry'", EditText.class);
    etCommodityIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_industry_layout, "field 'llIndustryLayout' and method 'onClick'");
    target.llIndustryLayout = Utils.castView(view, R.id.ll_industry_layout, "field 'llIndustryLayout'", LinearLayout.class);
    llIndustryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tbEdit = Utils.findRequiredViewAsType(source, R.id.tb_edit, "field 'tbEdit'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btnRelease' and method 'onClick'");
    target.btnRelease = Utils.castView(view, R.id.btn_release, "field 'btnRelease'", Button.class);
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ryShopImg = Utils.findRequiredViewAsType(source, R.id.ry_shop_img, "field 'ryShopImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_shop, "field 'ivEditShop' and method 'onClick'");
    target.ivEditShop = Utils.castView(view, R.id.iv_edit_shop, "field 'ivEditShop'", ImageView.class);
    ivEditShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ryOnlineCommodityLabel = Utils.findRequiredViewAsType(source, R.id.ry_online_commodity_label, "field 'ryOnlineCommodityLabel'", RecyclerView.class);
    target.etCommodityKc = Utils.findRequiredViewAsType(source, R.id.et_commodity_kc, "field 'etCommodityKc'", EditText.class);
    target.etCommoditySort = Utils.findRequiredViewAsType(source, R.id.et_commodity_sort, "field 'etCommoditySort'", EditText.class);
    target.etCommoditySn = Utils.findRequiredViewAsType(source, R.id.et_commodity_sn, "field 'etCommoditySn'", EditText.class);
  }

  /**
   * Copies target to a local before clearing the field, so the lines below can still null the
   * activity's views. Calling this twice throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditOnlineCommodityActivity target = this.target;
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
    target.ryOnlineCommodityLabel = null;
    target.etCommodityKc = null;
    target.etCommoditySort = null;
    target.etCommoditySn = null;

    // Listeners are removed through the stored views, because the activity's fields were nulled
    // above. Each stored view is then nulled so the binding stops referencing the view tree.
    ivEditAddView.setOnClickListener(null);
    ivEditAddView = null;
    etCommodityIndustryView.setOnClickListener(null);
    etCommodityIndustryView = null;
    llIndustryLayoutView.setOnClickListener(null);
    llIndustryLayoutView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
    ivEditShopView.setOnClickListener(null);
    ivEditShopView = null;
  }
}
