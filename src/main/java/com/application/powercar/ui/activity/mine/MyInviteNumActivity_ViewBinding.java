/*
 * Connects MyInviteNumActivity's annotated fields and its click handler to the views of a layout,
 * and undoes that on unbind. The constructor looks up each id under the source view, casts it to
 * the field's type, and routes clicks on the share and back views to target.onClick through
 * debouncing listeners. It keeps those two clickable views so that unbind can detach their
 * listeners after clearing the target's fields.
 */
package com.application.powercar.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class MyInviteNumActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null value marks the bindings as already cleared.
   */
  private MyInviteNumActivity target;

  private View shareView;

  private View backView;

  @UiThread
  public MyInviteNumActivity_ViewBinding(final MyInviteNumActivity target, View source) {
    this.target = target;

    View view;
    // iv_share is both a bound field and a click source, so it is looked up once and used for
    // both. The description string is the text reported if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivInvite = Utils.findRequiredViewAsType(source, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    target.ivInviteHeader = Utils.findRequiredViewAsType(source, R.id.iv_invite_header, "field 'ivInviteHeader'", ImageView.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.ivInviteImg = Utils.findRequiredViewAsType(source, R.id.iv_invite_img, "field 'ivInviteImg'", ImageView.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.clInvite = Utils.findRequiredViewAsType(source, R.id.cl_invite, "field 'clInvite'", ConstraintLayout.class);
    target.gpTitle = Utils.findRequiredViewAsType(source, R.id.gp_title, "field 'gpTitle'", Group.class);
    // iv_back has only the click binding and no field, so only its listener view is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteNumActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShare = null;
    target.ivInvite = null;
    target.ivInviteHeader = null;
    target.tvInviteName = null;
    target.ivInviteImg = null;
    target.tvInviteNum = null;
    target.clInvite = null;
    target.gpTitle = null;

    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
