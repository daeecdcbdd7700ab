/*
 * Connects CarSelectActivity's annotated fields and its click handler to the views of an inflated
 * layout, and later disconnects them. The constructor looks up each id under source, checks its
 * type and assigns it to the matching activity field. For the twelve clickable ids it also keeps
 * the view in a private field and attaches a debouncing listener that forwards to onViewClicked.
 * unbind reverses all of this: it nulls every activity field and removes each stored listener, and
 * it can succeed only once per instance.
 */
package com.application.powercar.ui.activity.mycar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class CarSelectActivity_ViewBinding implements Unbinder {

  /**
   * The activity whose fields are written; set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private CarSelectActivity target;

  /**
   * One field per clickable view, kept only so unbind can detach the listener set on it; views
   * without a click handler are not stored here.
   */
  private View viewIvBack;

  private View viewTvCarManagement;

  private View viewIvExamine;

  private View viewIvMaintenance;

  private View viewIvMaintenanceCard;

  private View viewIvViolation;

  private View viewIvRefuel;

  private View viewIvCarValue;

  private View viewIvMaintenanceYear;

  private View viewIvFuelConsumption;

  private View viewLyRz;

  private View viewIvScan;

  /**
   * Must run on the main thread. If any id is missing under source, findRequiredView throws
   * IllegalStateException carrying the quoted description, which names the field and method that
   * needed it. A layout edit that drops or renames an id therefore fails here, not later.
   */
  @UiThread
  public CarSelectActivity_ViewBinding(CarSelectActivity target, View source) {
    this.target = target;

    View view;
    // The untyped view is fetched first because it is needed three times: for the type check, for
    // the stored field and for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, and the message names the field so the
    // mismatch is easy to trace.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass. A second tap on any debounced view before then is dropped, so
    // two icons tapped in quick succession produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor parameter, not this.target, so the listener keeps the activity
        // reachable until unbind removes the listener.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and type-checked in one call, and no reference to
    // them is kept in this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_management, "field 'tvCarManagement' and method 'onViewClicked'");
    target.tvCarManagement = Utils.castView(view, R.id.tv_car_management, "field 'tvCarManagement'", TextView.class);
    viewTvCarManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_examine, "field 'ivExamine' and method 'onViewClicked'");
    target.ivExamine = Utils.castView(view, R.id.iv_examine, "field 'ivExamine'", ImageView.class);
    viewIvExamine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_maintenance, "field 'ivMaintenance' and method 'onViewClicked'");
    target.ivMaintenance = Utils.castView(view, R.id.iv_maintenance, "field 'ivMaintenance'", ImageView.class);
    viewIvMaintenance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_maintenance_card, "field 'ivMaintenanceCard' and method 'onViewClicked'");
    target.ivMaintenanceCard = Utils.castView(view, R.id.iv_maintenance_card, "field 'ivMaintenanceCard'", ImageView.class);
    viewIvMaintenanceCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_violation, "field 'ivViolation' and method 'onViewClicked'");
    target.ivViolation = Utils.castView(view, R.id.iv_violation, "field 'ivViolation'", ImageView.class);
    viewIvViolation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refuel, "field 'ivRefuel' and method 'onViewClicked'");
    target.ivRefuel = Utils.castView(view, R.id.iv_refuel, "field 'ivRefuel'", ImageView.class);
    viewIvRefuel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_value, "field 'ivCarValue' and method 'onViewClicked'");
    target.ivCarValue = Utils.castView(view, R.id.iv_car_value, "field 'ivCarValue'", ImageView.class);
    viewIvCarValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_maintenance_year, "field 'ivMaintenanceYear' and method 'onViewClicked'");
    target.ivMaintenanceYear = Utils.castView(view, R.id.iv_maintenance_year, "field 'ivMaintenanceYear'", ImageView.class);
    viewIvMaintenanceYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fuel_consumption, "field 'ivFuelConsumption' and method 'onViewClicked'");
    target.ivFuelConsumption = Utils.castView(view, R.id.iv_fuel_consumption, "field 'ivFuelConsumption'", ImageView.class);
    viewIvFuelConsumption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These are the two views that initData fills with the logo image and the composed car name.
    target.ivCarBiao = Utils.findRequiredViewAsType(source, R.id.iv_car_biao, "field 'ivCarBiao'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    // A LinearLayout rather than an icon, but it is routed to the same onViewClicked handler under
    // its own id.
    view = Utils.findRequiredView(source, R.id.ly_rz, "field 'lyRz' and method 'onViewClicked'");
    target.lyRz = Utils.castView(view, R.id.ly_rz, "field 'lyRz'", LinearLayout.class);
    viewLyRz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPl = Utils.findRequiredViewAsType(source, R.id.et_pl, "field 'etPl'", EditText.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", EditText.class);
    target.ivHelp2 = Utils.findRequiredViewAsType(source, R.id.iv_help2, "field 'ivHelp2'", ImageView.class);
    target.etJl = Utils.findRequiredViewAsType(source, R.id.et_jl, "field 'etJl'", EditText.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    // Bound as a plain View, so no type check happens and any view type under this id is accepted.
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.etRegistered = Utils.findRequiredViewAsType(source, R.id.et_registered, "field 'etRegistered'", EditText.class);
    // The last clickable view; it goes through the same find, cast, store and listen steps as the
    // ones above.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // initView calls setAdapter on this field, so this assignment must already have happened by
    // the time initView runs.
    target.spArea = Utils.findRequiredViewAsType(source, R.id.sp_area, "field 'spArea'", Spinner.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.etIdentification = Utils.findRequiredViewAsType(source, R.id.et_Identification, "field 'etIdentification'", EditText.class);
    target.etEngine = Utils.findRequiredViewAsType(source, R.id.et_engine, "field 'etEngine'", EditText.class);
    target.etInsurance = Utils.findRequiredViewAsType(source, R.id.et_insurance, "field 'etInsurance'", EditText.class);
    target.etInsuranceDate = Utils.findRequiredViewAsType(source, R.id.et_insurance_date, "field 'etInsuranceDate'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.etInsuredCity = Utils.findRequiredViewAsType(source, R.id.et_insured_city, "field 'etInsuredCity'", EditText.class);
    target.etTransfer = Utils.findRequiredViewAsType(source, R.id.et_transfer, "field 'etTransfer'", EditText.class);
    target.ivMycarImage = Utils.findRequiredViewAsType(source, R.id.iv_mycar_image, "field 'ivMycarImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSelectActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other cleanup, so even a failure later in this method leaves
    // this binding marked as unbound.
    this.target = null;

    // Every bound field is nulled so the activity no longer holds views from the layout it was
    // bound to.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCarManagement = null;
    target.ivExamine = null;
    target.ivMaintenance = null;
    target.ivMaintenanceCard = null;
    target.ivViolation = null;
    target.ivRefuel = null;
    target.ivCarValue = null;
    target.ivMaintenanceYear = null;
    target.ivFuelConsumption = null;
    target.ivCarBiao = null;
    target.tvCarName = null;
    target.lyRz = null;
    target.etPl = null;
    target.ivHelp = null;
    target.etDate = null;
    target.ivHelp2 = null;
    target.etJl = null;
    target.etTime = null;
    target.view4 = null;
    target.etRegistered = null;
    target.ivScan = null;
    target.spArea = null;
    target.etCarNumber = null;
    target.etCity = null;
    target.etIdentification = null;
    target.etEngine = null;
    target.etInsurance = null;
    target.etInsuranceDate = null;
    target.etName = null;
    target.etIdcard = null;
    target.etInsuredCity = null;
    target.etTransfer = null;
    target.ivMycarImage = null;

    // Removing each listener drops the anonymous class that captured the activity, and nulling the
    // stored view drops this binding's own reference to it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCarManagement.setOnClickListener(null);
    viewTvCarManagement = null;
    viewIvExamine.setOnClickListener(null);
    viewIvExamine = null;
    viewIvMaintenance.setOnClickListener(null);
    viewIvMaintenance = null;
    viewIvMaintenanceCard.setOnClickListener(null);
    viewIvMaintenanceCard = null;
    viewIvViolation.setOnClickListener(null);
    viewIvViolation = null;
    viewIvRefuel.setOnClickListener(null);
    viewIvRefuel = null;
    viewIvCarValue.setOnClickListener(null);
    viewIvCarValue = null;
    viewIvMaintenanceYear.setOnClickListener(null);
    viewIvMaintenanceYear = null;
    viewIvFuelConsumption.setOnClickListener(null);
    viewIvFuelConsumption = null;
    viewLyRz.setOnClickListener(null);
    viewLyRz = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
  }
}
