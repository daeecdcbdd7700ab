/*
 * Looks up fifteen required demo buttons in the activity's view tree and routes every click to the
 * same DialogActivity.onClick, so that one method must tell the buttons apart by the clicked view.
 * The constructor finds each view, keeps it in a field and attaches a debouncing listener.
 * unbind() is the matching teardown: it may run once, and it removes each listener and drops both
 * the view and target references. The constructor must run before unbind(), and the class holds no
 * other state.
 */
package com.application.powercar.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

/**
 * Each View field below is kept only so unbind() can find the same button again and detach its
 * listener.
 */
public final class DialogActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(); null here means the bindings are already gone,
   * and a second unbind() relies on that to fail.
   */
  private DialogActivity target;

  private View messageView;

  private View inputView;

  private View bottomMenuView;

  private View centerMenuView;

  private View succeedToastView;

  private View failToastView;

  private View warnToastView;

  private View waitView;

  private View payView;

  private View addressView;

  private View dateView;

  private View timeView;

  private View updateView;

  private View shareView;

  private View customView;

  @UiThread
  public DialogActivity_ViewBinding(DialogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_dialog_message, "method 'onClick'");
    messageView = view;
    // DebouncingOnClickListener passes a click to doClick only while its shared gate is open, so a
    // fast repeated tap across any of these buttons does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The captured constructor parameter is used, not the field, so clicks still reach the
        // activity's onClick if they fire after unbind() has cleared the field.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_input, "method 'onClick'");
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_bottom_menu, "method 'onClick'");
    bottomMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_center_menu, "method 'onClick'");
    centerMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_succeed_toast, "method 'onClick'");
    succeedToastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_fail_toast, "method 'onClick'");
    failToastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_warn_toast, "method 'onClick'");
    warnToastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_wait, "method 'onClick'");
    waitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_pay, "method 'onClick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_address, "method 'onClick'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_date, "method 'onClick'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_time, "method 'onClick'");
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_update, "method 'onClick'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_custom, "method 'onClick'");
    customView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() call throws instead of failing with a NullPointerException on the already
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are touched, so the null check above also catches a later call if
    // one of the steps below throws.
    target = null;

    // Removing the listener breaks the link from each button to an anonymous listener that holds
    // the activity, and then the stored view reference is dropped too.
    messageView.setOnClickListener(null);
    messageView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    bottomMenuView.setOnClickListener(null);
    bottomMenuView = null;
    centerMenuView.setOnClickListener(null);
    centerMenuView = null;
    succeedToastView.setOnClickListener(null);
    succeedToastView = null;
    failToastView.setOnClickListener(null);
    failToastView = null;
    warnToastView.setOnClickListener(null);
    warnToastView = null;
    waitView.setOnClickListener(null);
    waitView = null;
    payView.setOnClickListener(null);
    payView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    customView.setOnClickListener(null);
    customView = null;
  }
}
