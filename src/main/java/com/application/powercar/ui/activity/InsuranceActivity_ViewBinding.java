/*
 * Fills InsuranceActivity's four @BindView fields from the layout with a checked view type, and
 * unbind() nulls them again. The class is not final, and unbind() is marked @CallSuper, so a
 * subclass that overrides it must still call this version. A second unbind() throws
 * IllegalStateException.
 */
package com.application.powercar.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class InsuranceActivity_ViewBinding implements Unbinder {
  private InsuranceActivity target;

  @UiThread
  public InsuranceActivity_ViewBinding(InsuranceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view cannot be cast to the class given, so
    // a layout change shows up here when the binding is made.
    target.appCompatImageView = Utils.findRequiredViewAsType(source, R.id.appCompatImageView, "field 'appCompatImageView'", AppCompatImageView.class);
    target.serviceLocateCity = Utils.findRequiredViewAsType(source, R.id.service_locate_city, "field 'serviceLocateCity'", AppCompatTextView.class);
    target.serviceMoreCity = Utils.findRequiredViewAsType(source, R.id.service_more_city, "field 'serviceMoreCity'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind() is caught by the check
    // above.
    this.target = null;

    target.appCompatImageView = null;
    target.serviceLocateCity = null;
    target.serviceMoreCity = null;
    target.recyclerView = null;
  }
}
