/*
 * Attaches FilterActivity's view fields and back button to views found under a source view, and
 * detaches them again. The constructor looks up each field by id with a type check and sets a
 * debounced click listener on iv_back that calls back(). unbind nulls the target, each bound field
 * and that listener, and can run only once.
 */
package com.application.powercar.ui.activity.oldcar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.jaygoo.widget.RangeSeekBar;

public class FilterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind checks this and throws.
   */
  private FilterActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View backView;

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes ButterKnife throw, with the quoted field description
    // in the message.
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_price_progress, "field 'tvProgress'", TextView.class);
    target.priceRange = Utils.findRequiredViewAsType(source, R.id.price_range, "field 'priceRange'", RangeSeekBar.class);
    target.tvAgeProgress = Utils.findRequiredViewAsType(source, R.id.tv_age_progress, "field 'tvAgeProgress'", TextView.class);
    target.carAgeRange = Utils.findRequiredViewAsType(source, R.id.car_age_range, "field 'carAgeRange'", RangeSeekBar.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    target.conditionRecycle = Utils.findRequiredViewAsType(source, R.id.condition_recycle, "field 'conditionRecycle'", RecyclerView.class);
    target.mileageRange = Utils.findRequiredViewAsType(source, R.id.mileage_range, "field 'mileageRange'", RangeSeekBar.class);
    target.tvMileageProgress = Utils.findRequiredViewAsType(source, R.id.tv_mileage_progress, "field 'tvMileageProgress'", TextView.class);
    target.levelRecycle = Utils.findRequiredViewAsType(source, R.id.level_recycle, "field 'levelRecycle'", RecyclerView.class);
    target.tvMonthlySupplyProgress = Utils.findRequiredViewAsType(source, R.id.tv_monthly_supply_progress, "field 'tvMonthlySupplyProgress'", TextView.class);
    target.monthlySupplyRange = Utils.findRequiredViewAsType(source, R.id.monthly_supply_range, "field 'monthlySupplyRange'", RangeSeekBar.class);
    target.displacementRecycle = Utils.findRequiredViewAsType(source, R.id.displacement_recycle, "field 'displacementRecycle'", RecyclerView.class);
    target.bsxRecycle = Utils.findRequiredViewAsType(source, R.id.bsx_recycle, "field 'bsxRecycle'", RecyclerView.class);
    target.standardRecycle = Utils.findRequiredViewAsType(source, R.id.standard_recycle, "field 'standardRecycle'", RecyclerView.class);
    // Only a plain View is needed here, since it is used only to receive clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the current one
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgress = null;
    target.priceRange = null;
    target.tvAgeProgress = null;
    target.carAgeRange = null;
    target.btnSure = null;
    target.conditionRecycle = null;
    target.mileageRange = null;
    target.tvMileageProgress = null;
    target.levelRecycle = null;
    target.tvMonthlySupplyProgress = null;
    target.monthlySupplyRange = null;
    target.displacementRecycle = null;
    target.bsxRecycle = null;
    target.standardRecycle = null;

    // Detaching the listener releases its hold on the activity through the captured target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
