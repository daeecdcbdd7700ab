/*
 * Connects a CarMasterActivity to its inflated layout. The constructor looks up each @BindView id
 * under the source view, casts it to the field's type and stores it on the activity. It also
 * attaches a debounced click listener on iv_back that calls back(). unbind reverses this by
 * nulling the fields and detaching the listener, and it may run only once per binding.
 */
package com.application.powercar.ui.activity.mycar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class CarMasterActivity_ViewBinding implements Unbinder {
  private CarMasterActivity target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  private View ivBackView;

  @UiThread
  public CarMasterActivity_ViewBinding(final CarMasterActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description in its message if the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one's debounce has
    // been reset, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.addCarLayout = Utils.findRequiredViewAsType(source, R.id.add_car_layout, "field 'addCarLayout'", ConstraintLayout.class);
    target.oil92Price = Utils.findRequiredViewAsType(source, R.id.oil_92_price, "field 'oil92Price'", TextView.class);
    target.oil95Price = Utils.findRequiredViewAsType(source, R.id.oil_95_price, "field 'oil95Price'", TextView.class);
    target.washCarCore = Utils.findRequiredViewAsType(source, R.id.wash_car_core, "field 'washCarCore'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.shopRecycler = Utils.findRequiredViewAsType(source, R.id.shop_recycler, "field 'shopRecycler'", RecyclerView.class);
    target.seeAllShopBtn = Utils.findRequiredViewAsType(source, R.id.see_all_shop_btn, "field 'seeAllShopBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarMasterActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.addCarLayout = null;
    target.oil92Price = null;
    target.oil95Price = null;
    target.washCarCore = null;
    target.date = null;
    target.shopRecycler = null;
    target.seeAllShopBtn = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
