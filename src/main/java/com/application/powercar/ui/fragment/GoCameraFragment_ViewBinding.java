/*
 * Binds the camera_parent FrameLayout from the inflated layout into GoCameraFragment's
 * cameraParent field, and unbind clears that field again.
 */
package com.application.powercar.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;

public final class GoCameraFragment_ViewBinding implements Unbinder {
  private GoCameraFragment target;

  @UiThread
  public GoCameraFragment_ViewBinding(GoCameraFragment target, View source) {
    this.target = target;

    target.cameraParent = Utils.findRequiredViewAsType(source, R.id.camera_parent, "field 'cameraParent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GoCameraFragment target = this.target;
    // Because target is set to null on the first call, a second unbind throws, so each binding can
    // be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraParent = null;
  }
}
