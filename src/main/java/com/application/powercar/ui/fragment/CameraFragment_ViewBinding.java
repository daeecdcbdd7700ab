/*
 * Wires CameraFragment's annotated fields and click handler to views found under a given root
 * view, and later undoes that wiring. The constructor looks up each view by id and fails if a
 * required one is absent. unbind clears the fields and the listener, and it may run only once per
 * binding.
 */
package com.application.powercar.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class CameraFragment_ViewBinding implements Unbinder {
  private CameraFragment target;

  private View lyLiveView;

  @UiThread
  public CameraFragment_ViewBinding(final CameraFragment target, View source) {
    this.target = target;

    View view;
    target.stlCameraTitleHome = Utils.findRequiredViewAsType(source, R.id.stl_camera_title_home, "field 'stlCameraTitleHome'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_live, "field 'lyLive' and method 'onClick'");
    target.lyLive = Utils.castView(view, R.id.ly_live, "field 'lyLive'", LinearLayout.class);
    lyLiveView = view;
    // The debouncing listener ignores clicks that come too soon after one it already handled, so
    // rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.vpCameraHome = Utils.findRequiredViewAsType(source, R.id.vp_camera_home, "field 'vpCameraHome'", ViewPager.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    CameraFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlCameraTitleHome = null;
    target.lyLive = null;
    target.vpCameraHome = null;
    target.ivUserHeader = null;

    // Removing the listener drops its reference to the fragment, so the view no longer reaches it.
    lyLiveView.setOnClickListener(null);
    lyLiveView = null;
  }
}
