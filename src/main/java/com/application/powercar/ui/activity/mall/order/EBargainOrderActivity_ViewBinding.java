/*
 * Connects EBargainOrderActivity to its inflated layout. The constructor looks up each bound view
 * by id under source, checks its type and stores it in the matching activity field, and it
 * attaches a click listener to the six views that route to onClick. Those six views are kept in
 * fields so that unbind can remove their listeners after clearing every view field on the
 * activity. The constructor runs once before unbind, and unbind may run only once, because a
 * second call throws IllegalStateException.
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

/**
 * Implements Unbinder; whoever holds this object calls unbind to release the activity's view
 * references.
 */
public class EBargainOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private EBargainOrderActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the other five view fields below
   * serve the same purpose.
   */
  private View viewBtnOrder598;

  private View viewBtnHandUpOrder;

  private View viewConstraintLayout5;

  private View viewTvLess;

  private View viewTvPlus;

  private View viewLlRemark;

  @UiThread
  public EBargainOrderActivity_ViewBinding(final EBargainOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View found by id before castView narrows it
    // to the field's type.
    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // class, and the quoted text names the field in that error.
    target.tvOrder598Province = Utils.findRequiredViewAsType(source, R.id.tv_order_598_province, "field 'tvOrder598Province'", TextView.class);
    target.tvOrder598Address = Utils.findRequiredViewAsType(source, R.id.tv_order_598_address, "field 'tvOrder598Address'", TextView.class);
    target.tvOrder598ContractInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_598_contract_info, "field 'tvOrder598ContractInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order_598, "field 'btnOrder598' and method 'onClick'");
    target.btnOrder598 = Utils.castView(view, R.id.btn_order_598, "field 'btnOrder598'", Button.class);
    viewBtnOrder598 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then passes the
    // view to the activity's single onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // imageView16 and tvOrderShopName are bound like the rest, although the activity only hides
    // them in initView.
    target.imageView16 = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'imageView16'", ImageView.class);
    target.tvOrderShopName = Utils.findRequiredViewAsType(source, R.id.tv_order_shop_name, "field 'tvOrderShopName'", TextView.class);
    target.ivMyOrderHeader = Utils.findRequiredViewAsType(source, R.id.iv_my_order_header, "field 'ivMyOrderHeader'", ImageView.class);
    target.tvMyOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_my_order_content, "field 'tvMyOrderContent'", TextView.class);
    target.tvMyOrderSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_my_order_single_price, "field 'tvMyOrderSinglePrice'", TextView.class);
    // Every bound field, including ones the activity never writes, must find a view with its id,
    // or binding fails here.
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
    // The order button is wired the same way; its click either asks for an address or sends the
    // order, depending on addressId.
    view = Utils.findRequiredView(source, R.id.btn_hand_up_order, "field 'btnHandUpOrder' and method 'onClick'");
    target.btnHandUpOrder = Utils.castView(view, R.id.btn_hand_up_order, "field 'btnHandUpOrder'", Button.class);
    viewBtnHandUpOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraintLayout5, "field 'constraintLayout5' and method 'onClick'");
    target.constraintLayout5 = Utils.castView(view, R.id.constraintLayout5, "field 'constraintLayout5'", ConstraintLayout.class);
    viewConstraintLayout5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_less, "field 'tvLess' and method 'onClick'");
    target.tvLess = Utils.castView(view, R.id.tv_less, "field 'tvLess'", TextView.class);
    viewTvLess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tvNum gets no listener, since only tv_less and tv_plus change the quantity it displays.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'onClick'");
    target.tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    viewTvPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // etRemark is bound without a listener; its text is read when the order is sent and is set
    // from the remark screen's result.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onClick'");
    target.llRemark = Utils.castView(view, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    viewLlRemark = view;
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
    EBargainOrderActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call fails at once
    // instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    // Nulling every view field lets the views be collected; afterwards, activity code that reads a
    // view field gets null.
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

    // Removing each listener drops the anonymous listener objects, which reach the activity
    // through target, and then the stored view reference is released.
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
