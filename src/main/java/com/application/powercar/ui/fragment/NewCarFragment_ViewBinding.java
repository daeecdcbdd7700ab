/*
 * Binds NewCarFragment to its layout with ButterKnife. It finds each required view under source,
 * fills 19 fragment fields and routes clicks on 13 of those views to the fragment's
 * onViewClicked(View). The binding keeps its own reference to each clickable view. The fragment's
 * fields can be nulled independently, but these references let unbind() still reach every view
 * whose listener must be removed. Call order is fixed: construct once, then call unbind() at most
 * once. A second unbind() throws, and if the constructor fails the caller never receives a binding
 * to unbind.
 */
package com.application.powercar.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NewCarFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); null afterwards, which is how a repeated unbind() is
   * detected.
   */
  private NewCarFragment target;

  private View mAddressView;

  private View mSearchView;

  /**
   * Each ...View field below mirrors one clickable view, kept only so unbind() can call
   * setOnClickListener(null) on it.
   */
  private View ivCarScanView;

  private View ivCarInformationView;

  private View ivMaintenanceView;

  private View ivNewCarView;

  private View ivOldCarView;

  private View ivAutoAccessoriesView;

  private View ivModificationView;

  private View ivInsuranceView;

  private View ivLoanView;

  private View ivServiceView;

  private View tvOpenRightNowView;

  @UiThread
  public NewCarFragment_ViewBinding(NewCarFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message. It names both the field and
    // the handler method this id serves.
    view = Utils.findRequiredView(source, R.id.tv_test_address, "field 'mAddressView' and method 'onViewClicked'");
    target.mAddressView = Utils.castView(view, R.id.tv_test_address, "field 'mAddressView'", TextView.class);
    mAddressView = view;
    // Every listener forwards to the same onViewClicked(v), so the fragment must branch on v's id.
    // For example, a tap on iv_loan arrives there with v being the ImageView stored in ivLoan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_search, "field 'mSearchView' and method 'onViewClicked'");
    target.mSearchView = Utils.castView(view, R.id.tv_test_search, "field 'mSearchView'", TextView.class);
    mSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivCarPull gets a field but no listener, so the binding keeps no reference to it and unbind()
    // only nulls the fragment field.
    target.ivCarPull = Utils.findRequiredViewAsType(source, R.id.iv_car_pull, "field 'ivCarPull'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_car_scan, "field 'ivCarScan' and method 'onViewClicked'");
    target.ivCarScan = Utils.castView(view, R.id.iv_car_scan, "field 'ivCarScan'", ImageView.class);
    ivCarScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_information, "field 'ivCarInformation' and method 'onViewClicked'");
    target.ivCarInformation = Utils.castView(view, R.id.iv_car_information, "field 'ivCarInformation'", ImageView.class);
    ivCarInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_maintenance, "field 'ivMaintenance' and method 'onViewClicked'");
    target.ivMaintenance = Utils.castView(view, R.id.iv_maintenance, "field 'ivMaintenance'", ImageView.class);
    ivMaintenanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_car, "field 'ivNewCar' and method 'onViewClicked'");
    target.ivNewCar = Utils.castView(view, R.id.iv_new_car, "field 'ivNewCar'", ImageView.class);
    ivNewCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_old_car, "field 'ivOldCar' and method 'onViewClicked'");
    target.ivOldCar = Utils.castView(view, R.id.iv_old_car, "field 'ivOldCar'", ImageView.class);
    ivOldCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auto_accessories, "field 'ivAutoAccessories' and method 'onViewClicked'");
    target.ivAutoAccessories = Utils.castView(view, R.id.iv_auto_accessories, "field 'ivAutoAccessories'", ImageView.class);
    ivAutoAccessoriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_modification, "field 'ivModification' and method 'onViewClicked'");
    target.ivModification = Utils.castView(view, R.id.iv_modification, "field 'ivModification'", ImageView.class);
    ivModificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_insurance, "field 'ivInsurance' and method 'onViewClicked'");
    target.ivInsurance = Utils.castView(view, R.id.iv_insurance, "field 'ivInsurance'", ImageView.class);
    ivInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loan, "field 'ivLoan' and method 'onViewClicked'");
    target.ivLoan = Utils.castView(view, R.id.iv_loan, "field 'ivLoan'", ImageView.class);
    ivLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onViewClicked'");
    target.ivService = Utils.castView(view, R.id.iv_service, "field 'ivService'", ImageView.class);
    ivServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_open_right_now is the last clickable view; its reference, tvOpenRightNowView, is also the
    // last one released in unbind().
    view = Utils.findRequiredView(source, R.id.tv_open_right_now, "field 'tvOpenRightNow' and method 'onViewClicked'");
    target.tvOpenRightNow = Utils.castView(view, R.id.tv_open_right_now, "field 'tvOpenRightNow'", TextView.class);
    tvOpenRightNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three RecyclerViews, the SmartRefreshLayout and the BGABanner are bound for field access
    // only. Setting up their adapters, refresh callbacks or banner data is left to the fragment.
    target.ryCommodity = Utils.findRequiredViewAsType(source, R.id.ry_commodity, "field 'ryCommodity'", RecyclerView.class);
    target.ryShop = Utils.findRequiredViewAsType(source, R.id.ry_shop, "field 'ryShop'", RecyclerView.class);
    target.ryService = Utils.findRequiredViewAsType(source, R.id.ry_service, "field 'ryService'", RecyclerView.class);
    target.srlCarShop = Utils.findRequiredViewAsType(source, R.id.srl_car_shop, "field 'srlCarShop'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
  }

  @Override
  public void unbind() {
    NewCarFragment target = this.target;
    // Throws on a second call. Without it, the listener references already set to null below would
    // cause a NullPointerException instead of a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the fragment drop its view hierarchy while the
    // fragment itself stays alive.
    target.mAddressView = null;
    target.mSearchView = null;
    target.ivCarPull = null;
    target.ivCarScan = null;
    target.ivCarInformation = null;
    target.ivMaintenance = null;
    target.ivNewCar = null;
    target.ivOldCar = null;
    target.ivAutoAccessories = null;
    target.ivModification = null;
    target.ivInsurance = null;
    target.ivLoan = null;
    target.ivService = null;
    target.tvOpenRightNow = null;
    target.ryCommodity = null;
    target.ryShop = null;
    target.ryService = null;
    target.srlCarShop = null;
    target.banner = null;

    // Listeners are removed before the references are dropped. Each anonymous listener holds
    // target, so a view kept alive elsewhere could otherwise keep the fragment reachable and call
    // onViewClicked after unbind.
    mAddressView.setOnClickListener(null);
    mAddressView = null;
    mSearchView.setOnClickListener(null);
    mSearchView = null;
    ivCarScanView.setOnClickListener(null);
    ivCarScanView = null;
    ivCarInformationView.setOnClickListener(null);
    ivCarInformationView = null;
    ivMaintenanceView.setOnClickListener(null);
    ivMaintenanceView = null;
    ivNewCarView.setOnClickListener(null);
    ivNewCarView = null;
    ivOldCarView.setOnClickListener(null);
    ivOldCarView = null;
    ivAutoAccessoriesView.setOnClickListener(null);
    ivAutoAccessoriesView = null;
    ivModificationView.setOnClickListener(null);
    ivModificationView = null;
    ivInsuranceView.setOnClickListener(null);
    ivInsuranceView = null;
    ivLoanView.setOnClickListener(null);
    ivLoanView = null;
    ivServiceView.setOnClickListener(null);
    ivServiceView = null;
    tvOpenRightNowView.setOnClickListener(null);
    tvOpenRightNowView = null;
  }
}
