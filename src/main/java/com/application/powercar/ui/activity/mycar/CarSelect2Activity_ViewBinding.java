/*
 * Binds CarSelect2Activity's four views by id and type and routes debounced taps on iv_back to
 * onClick(), which closes the screen. There is no field for iv_back, only its listener. unbind may
 * run once: it nulls the fields and then detaches that listener.
 */
package com.application.powercar.ui.activity.mycar;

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

public class CarSelect2Activity_ViewBinding implements Unbinder {
  private CarSelect2Activity target;

  /**
   * Held only so that unbind can remove the listener.
   */
  private View ivBackView;

  @UiThread
  public CarSelect2Activity_ViewBinding(final CarSelect2Activity target, View source) {
    this.target = target;

    View view;
    target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'ivCarImg'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.ryCarSelect = Utils.findRequiredViewAsType(source, R.id.ry_car_select, "field 'ryCarSelect'", RecyclerView.class);
    target.tvNoDate = Utils.findRequiredViewAsType(source, R.id.tv_no_date, "field 'tvNoDate'", TextView.class);
    // If iv_back is missing, this throws IllegalStateException with a message naming method
    // 'onClick'.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSelect2Activity target = this.target;
    // A repeated unbind fails here because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarImg = null;
    target.tvCarName = null;
    target.ryCarSelect = null;
    target.tvNoDate = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
