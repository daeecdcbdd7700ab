/*
 * Connects CarArticlesActivity to its inflated layout. The constructor finds each of the eight
 * annotated views under source, casts each to its declared type, stores it in the activity's
 * field, and routes iv_back clicks to onViewClicked. unbind may run once: it nulls those fields
 * and removes the click listener so the views stop referencing the activity, and subclasses that
 * override it must call super.
 */
package com.application.powercar.ui.activity.articles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;

public class CarArticlesActivity_ViewBinding implements Unbinder {
  private CarArticlesActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's ivBack field is nulled
   * separately.
   */
  private View ivBackView;

  @UiThread
  public CarArticlesActivity_ViewBinding(final CarArticlesActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if iv_back is absent under source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so a fast second tap is dropped and the activity is not finished twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each lookup throws if its id is missing or the view is not the declared class, so a layout
    // mismatch shows up at bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShareImage = Utils.findRequiredViewAsType(source, R.id.iv_share_image, "field 'ivShareImage'", ImageView.class);
    target.rlSpike = Utils.findRequiredViewAsType(source, R.id.rl_spike, "field 'rlSpike'", RecyclerView.class);
    target.rlElectricEquipment = Utils.findRequiredViewAsType(source, R.id.rl_electric_equipment, "field 'rlElectricEquipment'", RecyclerView.class);
    target.ivAccessories = Utils.findRequiredViewAsType(source, R.id.iv_accessories, "field 'ivAccessories'", ImageView.class);
    target.rlAccessories = Utils.findRequiredViewAsType(source, R.id.rl_accessories, "field 'rlAccessories'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarArticlesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivShareImage = null;
    target.rlSpike = null;
    target.rlElectricEquipment = null;
    target.ivAccessories = null;
    target.rlAccessories = null;
    target.banner = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
