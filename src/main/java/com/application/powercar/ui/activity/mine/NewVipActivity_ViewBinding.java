/*
 * Binds the views of NewVipActivity's layout into its fields and routes clicks on two of them to
 * its onClick. The constructor finds each view in the source view and casts it to the field's
 * type. It attaches a debouncing click listener to the back and look views and keeps references to
 * both. unbind may be called once after binding; it clears the target's fields and the stored
 * click views, so this binding no longer holds the activity's views.
 */
package com.application.powercar.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class NewVipActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private NewVipActivity target;

  private View icBackView;

  private View tvLookView;

  @UiThread
  public NewVipActivity_ViewBinding(final NewVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a missing view fails at bind
    // time rather than later.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onClick'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    // Kept so unbind can detach the listener from this exact view after the target's field has
    // been nulled.
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ryVipCommodity = Utils.findRequiredViewAsType(source, R.id.rl_vip_commodity, "field 'ryVipCommodity'", RecyclerView.class);
    target.llVipOne = Utils.findRequiredViewAsType(source, R.id.ll_vip_one, "field 'llVipOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onClick'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivSx = Utils.findRequiredViewAsType(source, R.id.iv_sx, "field 'ivSx'", ImageView.class);
    target.vAaa = Utils.findRequiredView(source, R.id.v_aaa, "field 'vAaa'");
    target.rlVipCommodityTwo = Utils.findRequiredViewAsType(source, R.id.rl_vip_commodity_two, "field 'rlVipCommodityTwo'", RecyclerView.class);
    target.rlVipCommodityThree = Utils.findRequiredViewAsType(source, R.id.rl_vip_commodity_three, "field 'rlVipCommodityThree'", RecyclerView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.llFougou = Utils.findRequiredViewAsType(source, R.id.ll_fougou, "field 'llFougou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVipActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.ryVipCommodity = null;
    target.llVipOne = null;
    target.tvLook = null;
    target.ivSx = null;
    target.vAaa = null;
    target.rlVipCommodityTwo = null;
    target.rlVipCommodityThree = null;
    target.btn = null;
    target.llFougou = null;

    // Listeners are detached through the saved view references, because the target's fields were
    // nulled just above.
    icBackView.setOnClickListener(null);
    icBackView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
  }
}
