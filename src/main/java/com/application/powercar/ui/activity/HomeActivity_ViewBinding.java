/*
 * Binds HomeActivity's pager and bottom navigation fields from the inflated layout, with a checked
 * view type, and nulls them again on unbind. The constructor must run first, and unbind() may run
 * only once.
 */
package com.application.powercar.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or if the view cannot be cast to the
    // class given, and it names the field in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bv_home_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind() throws at the check above.
    this.target = null;

    target.mViewPager = null;
    target.mBottomNavigationView = null;
  }
}
