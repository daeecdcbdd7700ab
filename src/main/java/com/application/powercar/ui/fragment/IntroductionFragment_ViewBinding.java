/*
 * Connects IntroductionFragment to its layout. Each bound field is looked up in the source view by
 * id, checked against its expected type and assigned on the fragment. The phone row, the number
 * text and the navigation icon also get click listeners that forward to the fragment's onClick.
 * unbind reverses all of this, nulling every field and removing the three listeners, and may run
 * only once per binding.
 */
package com.application.powercar.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public final class IntroductionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private IntroductionFragment target;

  /**
   * These three fields hold the click-bound views so unbind can still remove their listeners after
   * the fragment's own fields have been nulled.
   */
  private View viewIvNavigation;

  private View viewTvNumber;

  private View viewLlPhone;

  @UiThread
  public IntroductionFragment_ViewBinding(final IntroductionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.rlShopLabel = Utils.findRequiredViewAsType(source, R.id.rl_shop_label, "field 'rlShopLabel'", RecyclerView.class);
    // Click-bound views are fetched once, cast for the field, and kept in a view field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'ivNavigation' and method 'onClick'");
    target.ivNavigation = Utils.castView(view, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    viewIvNavigation = view;
    // DebouncingOnClickListener drops a click that follows too closely after a handled one;
    // doClick passes the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onClick'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    viewTvNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.rlJishi = Utils.findRequiredViewAsType(source, R.id.rl_jishi, "field 'rlJishi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RecyclerView.class);
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
  }

  @Override
  public void unbind() {
    IntroductionFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopName = null;
    target.tvScore = null;
    target.tvOrder = null;
    target.rlShopLabel = null;
    target.ivNavigation = null;
    target.tvDistance = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvNumber = null;
    target.llNumber = null;
    target.rlJishi = null;
    target.llPhone = null;
    target.rlImg = null;
    target.imageView10 = null;

    // Listeners are removed through the saved views, since the fragment's fields were nulled just
    // above.
    viewIvNavigation.setOnClickListener(null);
    viewIvNavigation = null;
    viewTvNumber.setOnClickListener(null);
    viewTvNumber = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
  }
}
