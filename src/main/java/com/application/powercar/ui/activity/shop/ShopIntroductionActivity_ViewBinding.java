/*
 * Does the same view binding for ShopIntroductionActivity. The segment tab layout and the back
 * button are looked up by id and type-checked, and the back button forwards debounced clicks to
 * the activity's onClick. unbind clears both fields and the listener, and throws if it is called a
 * second time.
 */
package com.application.powercar.ui.activity.shop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.flyco.tablayout.SegmentTabLayout;

public class ShopIntroductionActivity_ViewBinding implements Unbinder {
  private ShopIntroductionActivity target;

  private View ivBackView;

  @UiThread
  public ShopIntroductionActivity_ViewBinding(final ShopIntroductionActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time if tl_1 is missing or is not a SegmentTabLayout.
    target.tl1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tl1'", SegmentTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIntroductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl1 = null;
    target.ivBack = null;

    // Removing the listener ends the view's hold on the activity captured as target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
