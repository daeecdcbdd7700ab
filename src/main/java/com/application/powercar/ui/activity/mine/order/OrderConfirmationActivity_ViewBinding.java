/*
 * Connects the order-confirmation screen's layout to its activity. The constructor looks up each
 * required view by id in the given root view and stores it in the activity's matching field. It
 * also wires the back icon and the payment button so that their clicks go to the activity's
 * onClick. Those two clickable views are kept here as well, so that unbind can detach their
 * listeners. unbind may run only once after construction; it nulls every field it set plus both
 * kept views, and a second call throws.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class OrderConfirmationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and a later unbind checks for
   * that null to detect a repeated call.
   */
  private OrderConfirmationActivity target;

  /**
   * Held only so that unbind can remove the back icon's click listener; the activity's own ivBack
   * field pointing to the same view is cleared separately.
   */
  private View viewIvBack;

  private View viewBtnPayment;

  /**
   * Must run on the UI thread. source is the view tree searched for every id, so a layout missing
   * any of these ids, or holding one as another view type, makes the lookup throw and leaves the
   * later fields unset.
   */
  @UiThread
  public OrderConfirmationActivity_ViewBinding(final OrderConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps because the raw View is needed for both the
    // field and the listener; the description string only appears in the exception message if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // A debouncing listener drops a second click that arrives while an earlier one is still being
    // handled, so a quick double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners forward to the same onClick, so the activity must tell the clicked views
        // apart itself, for example by id.
        target.onClick(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which finds and casts in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCarManagement = Utils.findRequiredViewAsType(source, R.id.tv_car_management, "field 'tvCarManagement'", TextView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.ivClearn = Utils.findRequiredViewAsType(source, R.id.iv_clearn, "field 'ivClearn'", ImageView.class);
    target.tvTitleCity = Utils.findRequiredViewAsType(source, R.id.tv_title_city, "field 'tvTitleCity'", TextView.class);
    target.ivShareImage = Utils.findRequiredViewAsType(source, R.id.iv_share_image, "field 'ivShareImage'", ImageView.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", TextView.class);
    target.ivCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'ivCommodity'", ImageView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.llPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ll_payment_method, "field 'llPaymentMethod'", LinearLayout.class);
    target.rbPayment1 = Utils.findRequiredViewAsType(source, R.id.rb_payment1, "field 'rbPayment1'", RadioButton.class);
    target.rbPayment2 = Utils.findRequiredViewAsType(source, R.id.rb_payment2, "field 'rbPayment2'", RadioButton.class);
    target.rgPayment = Utils.findRequiredViewAsType(source, R.id.rg_payment, "field 'rgPayment'", RadioGroup.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    target.tvOrederOnlinePayments = Utils.findRequiredViewAsType(source, R.id.tv_oreder_online_payments, "field 'tvOrederOnlinePayments'", TextView.class);
    target.tvOrederServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_oreder_service_fee, "field 'tvOrederServiceFee'", TextView.class);
    target.tvOrederFreight = Utils.findRequiredViewAsType(source, R.id.tv_oreder_freight, "field 'tvOrederFreight'", TextView.class);
    target.tvOrederPayAtTheStore = Utils.findRequiredViewAsType(source, R.id.tv_oreder_pay_at_the_store, "field 'tvOrederPayAtTheStore'", TextView.class);
    target.tvActualPayment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tvActualPayment'", TextView.class);
    target.tvTs = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTs'", TextView.class);
    // The payment button is bound the same way as the back icon: its field, a kept reference and a
    // debounced listener forwarding to onClick, so a fast double tap reaches onClick only once.
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'btnPayment' and method 'onClick'");
    target.btnPayment = Utils.castView(view, R.id.btn_payment, "field 'btnPayment'", Button.class);
    viewBtnPayment = view;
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
    // Copying to a local and nulling this.target first means a second unbind sees null and throws
    // IllegalStateException instead of clearing fields again.
    OrderConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so any code reading these fields after unbind gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCarManagement = null;
    target.ivSet = null;
    target.ivClearn = null;
    target.tvTitleCity = null;
    target.ivShareImage = null;
    target.etUser = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.ivCommodity = null;
    target.tvPaymentMethod = null;
    target.llPaymentMethod = null;
    target.rbPayment1 = null;
    target.rbPayment2 = null;
    target.rgPayment = null;
    target.tvInvoice = null;
    target.llInvoice = null;
    target.tvOrederOnlinePayments = null;
    target.tvOrederServiceFee = null;
    target.tvOrederFreight = null;
    target.tvOrederPayAtTheStore = null;
    target.tvActualPayment = null;
    target.tvTs = null;
    target.btnPayment = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // hold the activity and would otherwise keep it reachable from the views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnPayment.setOnClickListener(null);
    viewBtnPayment = null;
  }
}
