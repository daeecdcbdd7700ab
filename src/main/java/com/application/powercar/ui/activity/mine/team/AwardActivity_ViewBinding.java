/*
 * Binds the award screen's layout to AwardActivity: the constructor fills nine view fields and
 * sends clicks on the award button and the back icon to the activity's onClick(View). Both
 * clickable views are kept here so unbind() can detach their listeners after it clears the
 * activity's fields; unbind() may be called only once.
 */
package com.application.powercar.ui.activity.mine.team;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.jaygoo.widget.RangeSeekBar;

public class AwardActivity_ViewBinding implements Unbinder {
  private AwardActivity target;

  private View awardButtonView;

  private View backView;

  /**
   * Each view is required; a missing id or a wrong type makes construction fail, and the quoted
   * text names the field in that error.
   */
  @UiThread
  public AwardActivity_ViewBinding(final AwardActivity target, View source) {
    this.target = target;

    View view;
    target.tvBig = Utils.findRequiredViewAsType(source, R.id.tv_big, "field 'tvBig'", TextView.class);
    target.bigRange = Utils.findRequiredViewAsType(source, R.id.big_range, "field 'bigRange'", RangeSeekBar.class);
    target.tvSmall = Utils.findRequiredViewAsType(source, R.id.tv_small, "field 'tvSmall'", TextView.class);
    target.smallRange = Utils.findRequiredViewAsType(source, R.id.small_range, "field 'smallRange'", RangeSeekBar.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.shopRange = Utils.findRequiredViewAsType(source, R.id.shop_range, "field 'shopRange'", RangeSeekBar.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.levelRange = Utils.findRequiredViewAsType(source, R.id.level_range, "field 'levelRange'", RangeSeekBar.class);
    // The award button view serves both as the typed btnAward field and as the saved reference
    // used for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_award, "field 'btnAward' and method 'onClick'");
    target.btnAward = Utils.castView(view, R.id.btn_award, "field 'btnAward'", Button.class);
    awardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back icon has no field in the activity, so it is looked up only to attach the click
    // listener and is kept only here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    AwardActivity target = this.target;
    // target is set to null right after this check, so a second unbind() always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBig = null;
    target.bigRange = null;
    target.tvSmall = null;
    target.smallRange = null;
    target.tvShopNum = null;
    target.shopRange = null;
    target.tvUserLevel = null;
    target.levelRange = null;
    target.btnAward = null;

    // Listeners are removed through the views saved here, since btnAward was already cleared and
    // the back icon was never a field.
    awardButtonView.setOnClickListener(null);
    awardButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
