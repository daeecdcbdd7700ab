/*
 * Binds CarSelect3Activity's image, title and list views by id and type, and routes debounced
 * iv_back taps to onClick(), which finishes the activity. unbind may run only once; it clears the
 * three fields and removes that listener.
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

public class CarSelect3Activity_ViewBinding implements Unbinder {
  private CarSelect3Activity target;

  /**
   * Only the iv_back view is kept, so that unbind can detach its listener.
   */
  private View ivBackView;

  @UiThread
  public CarSelect3Activity_ViewBinding(final CarSelect3Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is absent or
    // its view has the wrong type.
    target.ivCarModeImg = Utils.findRequiredViewAsType(source, R.id.iv_car_mode_img, "field 'ivCarModeImg'", ImageView.class);
    target.tvCarMode = Utils.findRequiredViewAsType(source, R.id.tv_car_mode, "field 'tvCarMode'", TextView.class);
    target.ryCarMode = Utils.findRequiredViewAsType(source, R.id.ry_car_mode, "field 'ryCarMode'", RecyclerView.class);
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
    CarSelect3Activity target = this.target;
    // Nulling target before clearing the fields makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarModeImg = null;
    target.tvCarMode = null;
    target.ryCarMode = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
