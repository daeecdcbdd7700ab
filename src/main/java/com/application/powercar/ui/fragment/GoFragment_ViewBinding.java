/*
 * Wires GoFragment's views from the inflated layout into its fields and routes clicks on the
 * search text and information icon to GoFragment.onClick through debouncing listeners. The
 * constructor binds, and unbind undoes it once; the two clickable views are kept in fields so
 * unbind can detach their listeners.
 */
package com.application.powercar.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class GoFragment_ViewBinding implements Unbinder {
  private GoFragment target;

  /**
   * Kept only so unbind can remove the click listener; the matching field on the fragment is
   * nulled separately.
   */
  private View viewTestSearch;

  private View viewCarInformation;

  @UiThread
  public GoFragment_ViewBinding(final GoFragment target, View source) {
    this.target = target;

    target.tvTestAddress = Utils.findRequiredViewAsType(source, R.id.tv_test_address, "field 'tvTestAddress'", AppCompatTextView.class);
    target.ivCarPull = Utils.findRequiredViewAsType(source, R.id.iv_car_pull, "field 'ivCarPull'", ImageView.class);
    View view;
    // One lookup serves both the field and the click listener, and a missing id throws with the
    // given description.
    view = Utils.findRequiredView(source, R.id.tv_test_search, "field 'tvTestSearch' and method 'onClick'");
    target.tvTestSearch = Utils.castView(view, R.id.tv_test_search, "field 'tvTestSearch'", AppCompatTextView.class);
    viewTestSearch = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's posted reset,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivCarScan = Utils.findRequiredViewAsType(source, R.id.iv_car_scan, "field 'ivCarScan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_car_information, "field 'ivCarInformation' and method 'onClick'");
    target.ivCarInformation = Utils.castView(view, R.id.iv_car_information, "field 'ivCarInformation'", ImageView.class);
    viewCarInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.stlMtHome = Utils.findRequiredViewAsType(source, R.id.stl_mt_home, "field 'stlMtHome'", SlidingTabLayout.class);
    target.vpGoHome = Utils.findRequiredViewAsType(source, R.id.vp_go_home, "field 'vpGoHome'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.tvTestAddress = null;
    target.ivCarPull = null;
    target.tvTestSearch = null;
    target.ivCarScan = null;
    target.ivCarInformation = null;
    target.stlMtHome = null;
    target.vpGoHome = null;

    viewTestSearch.setOnClickListener(null);
    viewTestSearch = null;
    viewCarInformation.setOnClickListener(null);
    viewCarInformation = null;
  }
}
