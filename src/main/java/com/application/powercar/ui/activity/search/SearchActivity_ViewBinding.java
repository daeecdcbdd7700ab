/*
 * Binds SearchActivity's seven view fields with ButterKnife and attaches the activity's onClick
 * only to tv_search and iv_delete, the two ids listed in its @OnClick. unbind clears the fields
 * and those two listeners. Every lookup is required, so a missing id fails binding with an
 * exception that names the field.
 */
package com.application.powercar.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Only the two clickable views are kept, because unbind needs them to remove their listeners
   * after the activity's fields are set to null.
   */
  private View tvSearchView;

  private View ivDeleteView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one call, for fields that have
    // no click handler.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search1, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Debounced, so rapid repeated taps on the search label reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rlHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RecyclerView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared first, so a repeated unbind throws here instead of calling
    // setOnClickListener on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.rlHot = null;
    target.ivDelete = null;
    target.rlHistory = null;
    target.tvHot = null;
    target.tvName = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
