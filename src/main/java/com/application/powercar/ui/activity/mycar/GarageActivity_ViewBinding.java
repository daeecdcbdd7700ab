/*
 * Wires the views of a GarageActivity layout into the activity's fields and sends clicks on the
 * back icon, the garage list and btn_tj to its onClick method. The constructor looks up each view
 * by id in the source view, casts it and attaches a debouncing click listener. unbind undoes this
 * by clearing those fields and listeners, so the views stop referencing the activity. The
 * constructor runs first, and unbind may run only once.
 */
package com.application.powercar.ui.activity.mycar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class GarageActivity_ViewBinding implements Unbinder {
  private GarageActivity target;

  /**
   * Each clickable view is also kept here, apart from the target's field, so unbind can still
   * detach its listener after the target's fields are nulled.
   */
  private View viewIvBack;

  private View viewRlGarage;

  private View viewBtnTj;

  @UiThread
  public GarageActivity_ViewBinding(final GarageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message if the layout has no iv_back,
    // so a layout change fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_garage, "field 'rlGarage' and method 'onClick'");
    target.rlGarage = Utils.castView(view, R.id.rl_garage, "field 'rlGarage'", RecyclerView.class);
    viewRlGarage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tj, "field 'btnTj' and method 'onClick'");
    target.btnTj = Utils.castView(view, R.id.btn_tj, "field 'btnTj'", Button.class);
    viewBtnTj = view;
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
    GarageActivity target = this.target;
    // A second unbind finds target already null and throws here instead of clearing everything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlGarage = null;
    target.btnTj = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlGarage.setOnClickListener(null);
    viewRlGarage = null;
    viewBtnTj.setOnClickListener(null);
    viewBtnTj = null;
  }
}
