/*
 * Connects MessageActivity's annotated fields and its onViewClicked handler to the views of an
 * inflated layout, and undoes that on unbind. The constructor looks up each required id in source
 * and stores the view on the target. For the back, settings and clear views it also keeps the raw
 * View and attaches a debouncing click listener that forwards to onViewClicked. unbind clears the
 * target's fields and those listeners, and it may run only once.
 */
package com.application.powercar.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * These are kept only so unbind can detach the click listeners from these views.
   */
  private View backView;

  private View setView;

  private View clearnView;

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when source has no view with this id, so
    // a missing id fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click binding are found and cast in one call, since no raw View reference has
    // to be kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCarManagement = Utils.findRequiredViewAsType(source, R.id.tv_car_management, "field 'tvCarManagement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clearn, "field 'ivClearn' and method 'onViewClicked'");
    target.ivClearn = Utils.castView(view, R.id.iv_clearn, "field 'ivClearn'", ImageView.class);
    clearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivIamge = Utils.findRequiredViewAsType(source, R.id.iv_iamge, "field 'ivIamge'", ImageView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCarManagement = null;
    target.ivSet = null;
    target.ivClearn = null;
    target.ivIamge = null;
    target.rvMessage = null;

    // Detaching the listeners drops their references to the activity through the captured target.
    backView.setOnClickListener(null);
    backView = null;
    setView.setOnClickListener(null);
    setView = null;
    clearnView.setOnClickListener(null);
    clearnView = null;
  }
}
