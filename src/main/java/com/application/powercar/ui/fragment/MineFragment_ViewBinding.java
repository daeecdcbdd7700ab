/*
 * Wires MineFragment to the views of its inflated layout with ButterKnife: the constructor looks
 * up each required view under source, stores it in the fragment's fields and sends clicks to the
 * fragment's single onClick(View). unbind() later undoes all of this. The constructor has to run
 * first. It fills 18 fragment fields and attaches 9 listeners; the binding keeps its own reference
 * to each of those 9 views so it can detach them. unbind() may be called only once, because target
 * doubles as the "still bound" flag.
 */
package com.application.powercar.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public final class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null to record that the
   * bindings are gone.
   */
  private MineFragment target;

  /**
   * Each of these View fields holds a view that got a click listener here, so unbind() can detach
   * that listener even when the fragment has no field for the view.
   */
  private View openRightNowView;

  private View myInviteNumView;

  private View messageView;

  private View powerVipView;

  private View updateViewClick;

  private View settingView;

  private View linearLayoutView;

  private View linearLayout2View;

  private View linearLayout3View;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent; the description names the field and method
    // so that message shows what the layout lacks.
    view = Utils.findRequiredView(source, R.id.tv_open_right_now, "field 'tvOpenRightNow' and method 'onClick'");
    // castView throws if the view found under this id is not a TextView, rather than leaving a
    // wrongly typed field.
    target.tvOpenRightNow = Utils.castView(view, R.id.tv_open_right_now, "field 'tvOpenRightNow'", TextView.class);
    openRightNowView = view;
    // All nine listeners call the same onClick(v), so the fragment must tell the sources apart by
    // v's id. The debouncing base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with a field but no click handler need no listener and no reference here;
    // findRequiredViewAsType does the lookup and cast in one step.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvNoLogin = Utils.findRequiredViewAsType(source, R.id.tv_no_login, "field 'tvNoLogin'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.noLoginGroup = Utils.findRequiredViewAsType(source, R.id.no_login_group, "field 'noLoginGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_my_invite_num, "field 'tvMyInviteNum' and method 'onClick'");
    target.tvMyInviteNum = Utils.castView(view, R.id.tv_my_invite_num, "field 'tvMyInviteNum'", TextView.class);
    myInviteNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'ivVipIcon'", ImageView.class);
    target.textViewVipName = Utils.findRequiredViewAsType(source, R.id.textView_vip_name, "field 'textViewVipName'", TextView.class);
    target.gpVip = Utils.findRequiredViewAsType(source, R.id.gp_vip, "field 'gpVip'", Group.class);
    target.gpNotVip = Utils.findRequiredViewAsType(source, R.id.gp_not_vip, "field 'gpNotVip'", Group.class);
    target.tvWithDrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_with_draw_money, "field 'tvWithDrawMoney'", TextView.class);
    target.tvWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_with_draw, "field 'tvWithDraw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_power_vip, "field 'clPowerVip' and method 'onClick'");
    target.clPowerVip = Utils.castView(view, R.id.cl_power_vip, "field 'clPowerVip'", ConstraintLayout.class);
    powerVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_view, "field 'updateView' and method 'onClick'");
    // Stored without a cast, so the fragment field takes a plain View.
    target.updateView = view;
    updateViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUnderLineShop = Utils.findRequiredViewAsType(source, R.id.tv_underLine_shop, "field 'tvUnderLineShop'", TextView.class);
    target.mineRefresh = Utils.findRequiredViewAsType(source, R.id.mine_refresh, "field 'mineRefresh'", SwipeRefreshLayout.class);
    // iv_setting has a click handler but no fragment field; settingView is the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout, "method 'onClick'");
    linearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout2, "method 'onClick'");
    linearLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout3, "method 'onClick'");
    linearLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind() call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpenRightNow = null;
    target.ivHeader = null;
    target.tvNoLogin = null;
    target.tvName = null;
    target.tvGrade = null;
    target.noLoginGroup = null;
    target.tvMyInviteNum = null;
    target.ivVipIcon = null;
    target.textViewVipName = null;
    target.gpVip = null;
    target.gpNotVip = null;
    target.tvWithDrawMoney = null;
    target.tvWithDraw = null;
    target.ivMessage = null;
    target.clPowerVip = null;
    target.updateView = null;
    target.tvUnderLineShop = null;
    target.mineRefresh = null;

    // The anonymous listeners capture target. Detaching them keeps views that outlive this binding
    // from holding the fragment and calling onClick after unbind.
    openRightNowView.setOnClickListener(null);
    openRightNowView = null;
    myInviteNumView.setOnClickListener(null);
    myInviteNumView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    powerVipView.setOnClickListener(null);
    powerVipView = null;
    updateViewClick.setOnClickListener(null);
    updateViewClick = null;
    settingView.setOnClickListener(null);
    settingView = null;
    linearLayoutView.setOnClickListener(null);
    linearLayoutView = null;
    linearLayout2View.setOnClickListener(null);
    linearLayout2View = null;
    linearLayout3View.setOnClickListener(null);
    linearLayout3View = null;
  }
}
