/*
 * Connects ECommerceOrderActivity's annotated fields to their views and routes six clickable views
 * to its onClick method. The constructor looks up each view by id in the given root, checks its
 * type, stores it in the activity field and, for clickable views, keeps a local reference and
 * attaches a debouncing listener. unbind reverses all of this: it clears the activity fields, then
 * removes each listener, and it may only run once per binding.
 */
package com.application.powercar.ui.activity.mall.order;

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

public class ECommerceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  private ECommerceOrderActivity target;

  /**
   * These six references exist only so that unbind can detach the listeners set in the
   * constructor.
   */
  private View viewBtnOrder598;

  private View viewBtnHandUpOrder;

  private View viewConstraintLayout5;

  private View viewTvLess;

  private View viewTvPlus;

  private View viewLlRemark;

  @UiThread
  public ECommerceOrderActivity_ViewBinding(final ECommerceOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrder598Province = Utils.findRequiredViewAsType(source, R.id.tv_order_598_province, "field 'tvOrder598Province'", TextView.class);
    target.tvOrder598Address = Utils.findRequiredViewAsType(source, R.id.tv_order_598_address, "field 'tvOrder598Address'", TextView.class);
    target.tvOrder598ContractInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_598_contract_info, "field 'tvOrder598ContractInfo'", TextView.class);
    // The view is fetched first and cast in a second step, because the same untyped reference is
    // also stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_order_598, "field 'btnOrder598' and method 'onClick'");
    target.btnOrder598 = Utils.castView(view, R.id.btn_order_598, "field 'btnOrder598'", Button.class);
    viewBtnOrder598 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled, then forwards the click to the activity's shared switch on view id.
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
    target.gpAddress = Utils.findRequiredViewAsType(source, R.id.gp_address, "field 'gpAddress'", Group.class);
    target.tvOrderAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_all_money, "field 'tvOrderAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_hand_up_order, "field 'btnHandUpOrder' and method 'onClick'");
    target.btnHandUpOrder = Utils.castView(view, R.id.btn_hand_up_order, "field 'btnHandUpOrder'", Button.class);
    viewBtnHandUpOrder = view;
    // A debounced listener matters here because each accepted click on the submit button can call
    // createUpOrder.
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
    view = Utils.findRequiredView(source, R.id.tv_less, "field 'tvLess' and method 'onClick'");
    target.tvLess = Utils.castView(view, R.id.tv_less, "field 'tvLess'", TextView.class);
    viewTvLess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvNum is bound but gets no listener; the activity only writes the quantity into it.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'onClick'");
    target.tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    viewTvPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // etRemark is bound without a listener; onActivityResult and the user both write to it, and
    // the submit click reads it.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onClick'");
    target.llRemark = Utils.castView(view, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    viewLlRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version so that the activity fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ECommerceOrderActivity target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so even if a later step fails, another
    // unbind call still throws.
    this.target = null;

    // After this block, any activity code that touches a bound view throws NullPointerException,
    // so nothing may use the views once unbind has run.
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
    target.tvLess = null;
    target.tvNum = null;
    target.tvPlus = null;
    target.etRemark = null;
    target.llRemark = null;

    // Each anonymous listener captured the activity, so removing it stops the views from holding a
    // reference to a destroyed activity.
    viewBtnOrder598.setOnClickListener(null);
    viewBtnOrder598 = null;
    viewBtnHandUpOrder.setOnClickListener(null);
    viewBtnHandUpOrder = null;
    viewConstraintLayout5.setOnClickListener(null);
    viewConstraintLayout5 = null;
    viewTvLess.setOnClickListener(null);
    viewTvLess = null;
    viewTvPlus.setOnClickListener(null);
    viewTvPlus = null;
    viewLlRemark.setOnClickListener(null);
    viewLlRemark = null;
  }
}
