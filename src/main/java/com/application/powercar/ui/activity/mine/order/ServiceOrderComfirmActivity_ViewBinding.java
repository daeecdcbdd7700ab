/*
 * Fills the view fields of a ServiceOrderComfirmActivity from an inflated layout and routes clicks
 * on four of those views to the activity's single onClick method. The constructor looks up each
 * view by resource id and casts it to the field's type before storing it on the target. For the
 * four clickable views it also keeps a local reference so the listener can be removed later.
 * unbind undoes all of this in one pass and may be called only once.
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
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class ServiceOrderComfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind clears it and uses null as its
   * "already cleared" signal.
   */
  private ServiceOrderComfirmActivity target;

  /**
   * Held only so unbind can detach the click listener. The matching field on the activity is
   * cleared separately.
   */
  private View spTitleView;

  private View btnSettlementView;

  private View ivBackView;

  private View llRemarkView;

  @UiThread
  public ServiceOrderComfirmActivity_ViewBinding(ServiceOrderComfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source hierarchy. The description
    // string appears in that exception's message.
    view = Utils.findRequiredView(source, R.id.sp_title, "field 'spTitle' and method 'onClick'");
    target.spTitle = Utils.castView(view, R.id.sp_title, "field 'spTitle'", TextView.class);
    spTitleView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views call the same target.onClick, so the activity must tell them
        // apart by the clicked view's id.
        target.onClick(clicked);
      }
    });
    // Combines the lookup and the cast. It throws if the view is missing or is not an EditText.
    target.etOrderName = Utils.findRequiredViewAsType(source, R.id.et_order_name, "field 'etOrderName'", EditText.class);
    target.etOrderPhone = Utils.findRequiredViewAsType(source, R.id.et_order_phone, "field 'etOrderPhone'", EditText.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_settlement, "field 'btnSettlement' and method 'onClick'");
    target.btnSettlement = Utils.castView(view, R.id.btn_settlement, "field 'btnSettlement'", Button.class);
    btnSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.imageView20 = Utils.findRequiredViewAsType(source, R.id.imageView20, "field 'imageView20'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imageView21 = Utils.findRequiredViewAsType(source, R.id.imageView21, "field 'imageView21'", ImageView.class);
    // Bound as a plain View, so no type check is done for this id.
    target.view25 = Utils.findRequiredView(source, R.id.view25, "field 'view25'");
    target.imageView22 = Utils.findRequiredViewAsType(source, R.id.imageView22, "field 'imageView22'", ImageView.class);
    target.tvZouqi = Utils.findRequiredViewAsType(source, R.id.tv_zouqi, "field 'tvZouqi'", TextView.class);
    target.ivIamge = Utils.findRequiredViewAsType(source, R.id.iv_iamge, "field 'ivIamge'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.cardView3 = Utils.findRequiredViewAsType(source, R.id.cardView3, "field 'cardView3'", CardView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    // The layout for the remark row must be a LinearLayout, or the cast below throws.
    view = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onClick'");
    target.llRemark = Utils.castView(view, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    llRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderComfirmActivity target = this.target;
    // A second unbind fails fast instead of touching an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a failure part way through still
    // leaves the binding marked as unbound.
    this.target = null;

    target.spTitle = null;
    target.etOrderName = null;
    target.etOrderPhone = null;
    target.tvOrderAddress = null;
    target.btnSettlement = null;
    target.tvOrderPrice = null;
    target.imageView20 = null;
    target.ivBack = null;
    target.imageView21 = null;
    target.view25 = null;
    target.imageView22 = null;
    target.tvZouqi = null;
    target.ivIamge = null;
    target.tvContent = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.tvShopName = null;
    target.cardView3 = null;
    target.tvServiceName = null;
    target.tvCarName = null;
    target.llRemark = null;
    target.etRemark = null;

    // The anonymous listeners capture the activity. Detaching them releases that reference from
    // the views.
    spTitleView.setOnClickListener(null);
    spTitleView = null;
    btnSettlementView.setOnClickListener(null);
    btnSettlementView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llRemarkView.setOnClickListener(null);
    llRemarkView = null;
  }
}
