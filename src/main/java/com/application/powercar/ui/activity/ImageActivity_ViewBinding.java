/*
 * Fills ImageActivity's pager and page indicator fields from the layout, with a checked view type,
 * when the object is built. unbind() nulls both fields, and a second call throws
 * IllegalStateException.
 */
package com.application.powercar.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.rd.PageIndicatorView;

public final class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  @UiThread
  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    this.target = target;

    // Fails at bind time if either view is missing from the layout or is not of the expected
    // class.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_image_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.pv_image_indicator, "field 'mIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicatorView = null;
  }
}
