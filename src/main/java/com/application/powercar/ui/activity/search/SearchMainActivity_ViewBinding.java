/*
 * Binds the single required SearchLayout with id searchlayout into SearchMainActivity's
 * searchlayout field, and throws if the layout lacks it. unbind sets that field to null once and
 * throws on any later call.
 */
package com.application.powercar.ui.activity.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.tangguna.searchbox.library.widget.SearchLayout;

public class SearchMainActivity_ViewBinding implements Unbinder {
  private SearchMainActivity target;

  @UiThread
  public SearchMainActivity_ViewBinding(SearchMainActivity target, View source) {
    this.target = target;

    target.searchlayout = Utils.findRequiredViewAsType(source, R.id.searchlayout, "field 'searchlayout'", SearchLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchlayout = null;
  }
}
