/*
 * Looks up the AccountSafeActivity views by id, stores them in the activity's fields, and routes
 * their clicks to its single onClick. Each listener is a ButterKnife DebouncingOnClickListener,
 * which ignores taps that come too fast after one another. The constructor does all the binding.
 * unbind must be called once afterward: it clears the fields and listeners, and a second call
 * throws.
 */
package com.application.powercar.ui.activity.setting;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.widget.layout.SettingBar;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private AccountSafeActivity target;

  /**
   * Each view is kept here as well as in the activity field so unbind can still detach its
   * listener after those fields are cleared.
   */
  private View accountSafeBarView;

  private View updatePasswordBarView;

  private View updatePhoneBarView;

  private View etAccountAliPayView;

  private View sbBankCardView;

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.account_safe_bar, "field 'accountSafeBar' and method 'onClick'");
    target.accountSafeBar = Utils.castView(view, R.id.account_safe_bar, "field 'accountSafeBar'", SettingBar.class);
    accountSafeBarView = view;
    // All five listeners call the same onClick, which switches on the view id to choose the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_password_bar, "field 'updatePasswordBar' and method 'onClick'");
    target.updatePasswordBar = Utils.castView(view, R.id.update_password_bar, "field 'updatePasswordBar'", SettingBar.class);
    updatePasswordBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_phone_bar, "field 'updatePhoneBar' and method 'onClick'");
    target.updatePhoneBar = Utils.castView(view, R.id.update_phone_bar, "field 'updatePhoneBar'", SettingBar.class);
    updatePhoneBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_account_ali_pay, "field 'etAccountAliPay' and method 'onClick'");
    target.etAccountAliPay = Utils.castView(view, R.id.et_account_ali_pay, "field 'etAccountAliPay'", EditText.class);
    etAccountAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_bank_card, "field 'sbBankCard' and method 'onClick'");
    target.sbBankCard = Utils.castView(view, R.id.sb_bank_card, "field 'sbBankCard'", SettingBar.class);
    sbBankCardView = view;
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
    AccountSafeActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountSafeBar = null;
    target.updatePasswordBar = null;
    target.updatePhoneBar = null;
    target.etAccountAliPay = null;
    target.sbBankCard = null;

    // Removing the listener drops the view's reference to the anonymous listener, which still
    // holds the activity.
    accountSafeBarView.setOnClickListener(null);
    accountSafeBarView = null;
    updatePasswordBarView.setOnClickListener(null);
    updatePasswordBarView = null;
    updatePhoneBarView.setOnClickListener(null);
    updatePhoneBarView = null;
    etAccountAliPayView.setOnClickListener(null);
    etAccountAliPayView = null;
    sbBankCardView.setOnClickListener(null);
    sbBankCardView = null;
  }
}
