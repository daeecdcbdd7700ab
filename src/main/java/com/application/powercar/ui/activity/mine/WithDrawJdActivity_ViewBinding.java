/*
 * Connects WithDrawJdActivity's annotated fields and click handler to the views under a given
 * root. The constructor looks up each id and casts it into the matching target field. For the
 * three clickable views it also keeps a reference and installs a listener that forwards to
 * target.onClick. unbind reverses this by nulling the target's fields and detaching those three
 * listeners, and it may run only once.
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

public class WithDrawJdActivity_ViewBinding implements Unbinder {
  private WithDrawJdActivity target;

  private View viewDrawMoney;

  private View viewDrawRecord;

  private View viewDrawAllMoney;

  @UiThread
  public WithDrawJdActivity_ViewBinding(final WithDrawJdActivity target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception raised when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_draw_record, "field 'tvDrawRecord' and method 'onClick'");
    target.tvDrawRecord = Utils.castView(view, R.id.tv_draw_record, "field 'tvDrawRecord'", TextView.class);
    viewDrawRecord = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.tvUserAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_user_all_money, "field 'tvUserAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_draw_all_money, "field 'tvDrawAllMoney' and method 'onClick'");
    target.tvDrawAllMoney = Utils.castView(view, R.id.tv_draw_all_money, "field 'tvDrawAllMoney'", TextView.class);
    viewDrawAllMoney = view;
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
    viewDrawMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rgMethod = Utils.findRequiredViewAsType(source, R.id.rg_method, "field 'rgMethod'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawJdActivity target = this.target;
    // Clearing target first means a second unbind throws instead of touching fields that are
    // already null.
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

    // Detaching the listeners drops their references to the activity, which they hold through
    // target.
    viewDrawRecord.setOnClickListener(null);
    viewDrawRecord = null;
    viewDrawAllMoney.setOnClickListener(null);
    viewDrawAllMoney = null;
    viewDrawMoney.setOnClickListener(null);
    viewDrawMoney = null;
  }
}
