/*
 * Finds five required views in TestFragmentA's layout (app bar, collapsing toolbar, toolbar,
 * address text and search text) and stores them in its fields. unbind nulls them and rejects a
 * second call.
 */
package com.application.powercar.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.application.powercar.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class TestFragmentA_ViewBinding implements Unbinder {
  private TestFragmentA target;

  @UiThread
  public TestFragmentA_ViewBinding(TestFragmentA target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and its
    // message names the field.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_test_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    // XCollapsingToolbarLayout is the app's own widget class, so ctl_test_bar in the layout must
    // use it or a subclass of it.
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_test_bar, "field 'mCollapsingToolbarLayout'", XCollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'mToolbar'", Toolbar.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.tv_test_address, "field 'mAddressView'", TextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.tv_test_search, "field 'mSearchView'", TextView.class);
  }

  @Override
  public void unbind() {
    TestFragmentA target = this.target;
    // target is nulled by the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mToolbar = null;
    target.mAddressView = null;
    target.mSearchView = null;
  }
}
