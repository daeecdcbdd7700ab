/*
 * Wires a RemarkDetailsActivity to its layout with ButterKnife. The constructor looks up four
 * required views, stores them in the activity's fields and sends clicks on all four to the
 * activity's single onClick; unbind undoes this. The constructor must run before the activity uses
 * those fields, and unbind may run only once.
 */
package com.application.powercar.ui.activity.oldcar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class RemarkDetailsActivity_ViewBinding implements Unbinder {
  private RemarkDetailsActivity target;

  /**
   * Each of these fields keeps the view itself, so unbind can still detach its listener after the
   * activity's fields have been set to null.
   */
  private View ivBackView;

  private View tvConfirmView;

  private View etTextView;

  private View llShuruView;

  @UiThread
  public RemarkDetailsActivity_ViewBinding(final RemarkDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when source has no view
    // with this id, so a layout without it fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text field gets the same shared onClick, so taps on it reach the same handler as the
    // back and confirm buttons.
    view = Utils.findRequiredView(source, R.id.et_text, "field 'etText' and method 'onClick'");
    target.etText = Utils.castView(view, R.id.et_text, "field 'etText'", EditText.class);
    etTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shuru, "field 'llShuru' and method 'onClick'");
    target.llShuru = Utils.castView(view, R.id.ll_shuru, "field 'llShuru'", LinearLayout.class);
    llShuruView = view;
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
    RemarkDetailsActivity target = this.target;
    // target is cleared before anything else, so a second unbind call fails at this check instead
    // of calling setOnClickListener on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvConfirm = null;
    target.etText = null;
    target.llShuru = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    etTextView.setOnClickListener(null);
    etTextView = null;
    llShuruView.setOnClickListener(null);
    llShuruView = null;
  }
}
