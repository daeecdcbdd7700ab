/*
 * Wires the views of a NewTeamActivity layout into its fields and click handlers, then undoes that
 * wiring. The constructor looks up eight text views and four linear layouts by id and stores them
 * on the target. It also hooks the four layouts and the back image to the target's onClick
 * methods. unbind later clears those same fields and listeners, so the constructor must run first
 * and unbind may run only once.
 */
package com.application.powercar.ui.activity.mine.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class NewTeamActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private NewTeamActivity target;

  /**
   * These views are kept here only so unbind can detach their listeners. The four layouts are also
   * stored on the target, but the back view is not.
   */
  private View ll11View;
  private View ll21View;
  private View ll12View;
  private View ll22View;
  private View backView;

  @UiThread
  public NewTeamActivity_ViewBinding(final NewTeamActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an exception naming the quoted field if the id is
    // missing from source or the view has another type, so the layout must contain every id bound
    // below.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotal2 = Utils.findRequiredViewAsType(source, R.id.tv_total2, "field 'tvTotal2'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_1_1, "field 'tv11'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv_2_1, "field 'tv21'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_1_2, "field 'tv12'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_2_2, "field 'tv22'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv_1_3, "field 'tv13'", TextView.class);
    target.tv23 = Utils.findRequiredViewAsType(source, R.id.tv_2_3, "field 'tv23'", TextView.class);
    // Each layout cell is first looked up as a plain view, so the same reference can be cast into
    // the target field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_1_1, "field 'll11' and method 'onClick'");
    target.ll11 = Utils.castView(view, R.id.ll_1_1, "field 'll11'", LinearLayout.class);
    ll11View = view;
    // DebouncingOnClickListener drops further clicks that arrive in the same frame, so a double
    // tap runs onClick once. The clicked view is passed on so the target can tell the four cells
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2_1, "field 'll21' and method 'onClick'");
    target.ll21 = Utils.castView(view, R.id.ll_2_1, "field 'll21'", LinearLayout.class);
    ll21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1_2, "field 'll12' and method 'onClick'");
    target.ll12 = Utils.castView(view, R.id.ll_1_2, "field 'll12'", LinearLayout.class);
    ll12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2_2, "field 'll22' and method 'onClick'");
    target.ll22 = Utils.castView(view, R.id.ll_2_2, "field 'll22'", LinearLayout.class);
    ll22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back image is bound to a method only, so no target field is set, and its handler calls
    // the no-argument onClick rather than the one that takes a view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    NewTeamActivity target = this.target;
    // target is cleared before anything else, so a second unbind call fails here instead of
    // touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvTotal2 = null;
    target.tv11 = null;
    target.tv21 = null;
    target.tv12 = null;
    target.tv22 = null;
    target.tv13 = null;
    target.tv23 = null;
    target.ll11 = null;
    target.ll21 = null;
    target.ll12 = null;
    target.ll22 = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the activity.
    ll11View.setOnClickListener(null);
    ll11View = null;
    ll21View.setOnClickListener(null);
    ll21View = null;
    ll12View.setOnClickListener(null);
    ll12View = null;
    ll22View.setOnClickListener(null);
    ll22View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
