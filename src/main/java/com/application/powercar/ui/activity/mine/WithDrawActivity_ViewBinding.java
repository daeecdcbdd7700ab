/*
 * Binds WithDrawActivity's views into its fields and sends clicks on four of them to its single
 * onClick, which switches on the view id. The constructor finds each view in the source view. The
 * clickable ones get a debouncing listener and are also kept in this class so unbind can detach
 * them. unbind may run once; it clears the target's fields, then removes and drops the four
 * listeners.
 */
package com.application.powercar.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; null means the bindings were already released.
   */
  private WithDrawActivity target;

  private View tvDrawRecordView;

  private View tvDrawAllMoneyView;

  private View btnDrawMoneyView;

  private View tvExchangeView;

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_draw_record, "field 'tvDrawRecord' and method 'onClick'");
    target.tvDrawRecord = Utils.castView(view, R.id.tv_draw_record, "field 'tvDrawRecord'", TextView.class);
    tvDrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUserAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_user_all_money, "field 'tvUserAllMoney'", TextView.class);
    // Each clickable view is found once with findRequiredView and then cast, so one lookup serves
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_draw_all_money, "field 'tvDrawAllMoney' and method 'onClick'");
    target.tvDrawAllMoney = Utils.castView(view, R.id.tv_draw_all_money, "field 'tvDrawAllMoney'", TextView.class);
    tvDrawAllMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUserCanDrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_user_can_draw_money, "field 'tvUserCanDrawMoney'", TextView.class);
    target.etDrawMoney = Utils.findRequiredViewAsType(source, R.id.et_draw_money, "field 'etDrawMoney'", EditText.class);
    target.etRealMoney = Utils.findRequiredViewAsType(source, R.id.et_real_money, "field 'etRealMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_draw_money, "field 'btnDrawMoney' and method 'onClick'");
    target.btnDrawMoney = Utils.castView(view, R.id.btn_draw_money, "field 'btnDrawMoney'", Button.class);
    btnDrawMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rgMethod = Utils.findRequiredViewAsType(source, R.id.rg_method, "field 'rgMethod'", RadioGroup.class);
    // The exchange view has no field in the activity and is bound only for its click, so unbind
    // has no field to clear for it but still detaches its listener.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onClick'");
    tvExchangeView = view;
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
    WithDrawActivity target = this.target;
    // Throws on a second call instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrawRecord = null;
    target.tvUserAllMoney = null;
    target.tvDrawAllMoney = null;
    target.tvUserCanDrawMoney = null;
    target.etDrawMoney = null;
    target.etRealMoney = null;
    target.btnDrawMoney = null;
    target.rgMethod = null;

    // Listeners are removed through the saved views, because the target's fields were just nulled
    // and the exchange view never had a field.
    tvDrawRecordView.setOnClickListener(null);
    tvDrawRecordView = null;
    tvDrawAllMoneyView.setOnClickListener(null);
    tvDrawAllMoneyView = null;
    btnDrawMoneyView.setOnClickListener(null);
    btnDrawMoneyView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}
