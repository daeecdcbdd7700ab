/*
 * Connects the views of the car details layout to OldCarDetailsActivity's fields and sends clicks
 * on the back icon, the share icon and the two dial buttons to its onClick. The constructor binds
 * the views in layout order and throws on any missing or mistyped id. unbind must run once
 * afterwards and clears both the activity's fields and the four listeners it installed. The four
 * private View fields exist only so that those listeners can be removed.
 */
package com.application.powercar.ui.activity.oldcar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.application.powercar.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;

public class OldCarDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses the null to reject a second call.
   */
  private OldCarDetailsActivity target;

  private View viewIvBack;

  private View viewIvShare;

  private View viewBtnShangjia;

  private View viewBtnYanche;

  /**
   * Each required lookup fails fast with the quoted field name, so a layout that drops one of
   * these ids breaks at binding time rather than on first use.
   */
  @UiThread
  public OldCarDetailsActivity_ViewBinding(final OldCarDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.bgBanner = Utils.findRequiredViewAsType(source, R.id.bg_banner, "field 'bgBanner'", BGABanner.class);
    target.tTestTitle = Utils.findRequiredViewAsType(source, R.id.t_test_title, "field 'tTestTitle'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // All four listeners call the same onClick, which tells the sources apart by getId(); the
    // debouncing base ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTestSearch = Utils.findRequiredViewAsType(source, R.id.tv_test_search, "field 'tvTestSearch'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ctlTestBar = Utils.findRequiredViewAsType(source, R.id.ctl_test_bar, "field 'ctlTestBar'", XCollapsingToolbarLayout.class);
    target.ablTestBar = Utils.findRequiredViewAsType(source, R.id.abl_test_bar, "field 'ablTestBar'", AppBarLayout.class);
    target.rlCarFile = Utils.findRequiredViewAsType(source, R.id.rl_car_file, "field 'rlCarFile'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_shangjia, "field 'btnShangjia' and method 'onClick'");
    target.btnShangjia = Utils.castView(view, R.id.btn_shangjia, "field 'btnShangjia'", Button.class);
    viewBtnShangjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yanche, "field 'btnYanche' and method 'onClick'");
    target.btnYanche = Utils.castView(view, R.id.btn_yanche, "field 'btnYanche'", Button.class);
    viewBtnYanche = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These text views are filled later from the loaded details; binding here only stores the
    // references.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCarFile1 = Utils.findRequiredViewAsType(source, R.id.tv_car_file1, "field 'tvCarFile1'", TextView.class);
    target.tvCarFile2 = Utils.findRequiredViewAsType(source, R.id.tv_car_file2, "field 'tvCarFile2'", TextView.class);
    target.tvCarFile3 = Utils.findRequiredViewAsType(source, R.id.tv_car_file3, "field 'tvCarFile3'", TextView.class);
    target.tvCarFile4 = Utils.findRequiredViewAsType(source, R.id.tv_car_file4, "field 'tvCarFile4'", TextView.class);
  }

  /**
   * Nulls target first, so a repeated call throws IllegalStateException before touching anything.
   */
  @Override
  @CallSuper
  public void unbind() {
    OldCarDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all sixteen activity fields so the views are not kept after the activity's view is
    // gone.
    target.bgBanner = null;
    target.tTestTitle = null;
    target.ivBack = null;
    target.tvTestSearch = null;
    target.ivShare = null;
    target.ctlTestBar = null;
    target.ablTestBar = null;
    target.rlCarFile = null;
    target.btnShangjia = null;
    target.btnYanche = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvCarFile1 = null;
    target.tvCarFile2 = null;
    target.tvCarFile3 = null;
    target.tvCarFile4 = null;

    // Removing each listener drops its captured reference to the activity; after that, the saved
    // view is released too.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewBtnShangjia.setOnClickListener(null);
    viewBtnShangjia = null;
    viewBtnYanche.setOnClickListener(null);
    viewBtnYanche = null;
  }
}
