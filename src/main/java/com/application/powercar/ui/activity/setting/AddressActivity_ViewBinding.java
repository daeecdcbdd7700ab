/*
 * Finds the address RecyclerView and stores it in AddressActivity, then sends taps on the back and
 * add-address views to its onClick through debouncing listeners. unbind clears the field and both
 * listeners, and throws if called a second time.
 */
package com.application.powercar.ui.activity.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View backView;

  private View addNewAddressView;

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // Only the list is stored in an activity field; the two buttons are kept here just so their
    // listeners can be detached.
    target.ryAddress = Utils.findRequiredViewAsType(source, R.id.ry_address, "field 'ryAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_new_address, "method 'onClick'");
    addNewAddressView = view;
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
    AddressActivity target = this.target;
    // Nulling target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryAddress = null;

    backView.setOnClickListener(null);
    backView = null;
    addNewAddressView.setOnClickListener(null);
    addNewAddressView = null;
  }
}
