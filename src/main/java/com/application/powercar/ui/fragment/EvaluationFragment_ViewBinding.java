/*
 * Binds EvaluationFragment's view fields to views in its inflated layout and clears them again
 * when released. The constructor finds each field's view by id under the source view and assigns
 * it. unbind nulls the same fields once; after that the instance cannot be used again.
 */
package com.application.powercar.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class EvaluationFragment_ViewBinding implements Unbinder {
  private EvaluationFragment target;

  @UiThread
  public EvaluationFragment_ViewBinding(EvaluationFragment target, View source) {
    this.target = target;

    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score1, "field 'tvScore1'", TextView.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", RatingBar.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tvScore2'", TextView.class);
    target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", RatingBar.class);
    target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score3, "field 'tvScore3'", TextView.class);
    target.ratingBar3 = Utils.findRequiredViewAsType(source, R.id.ratingBar3, "field 'ratingBar3'", RatingBar.class);
    target.tvScore4 = Utils.findRequiredViewAsType(source, R.id.tv_score4, "field 'tvScore4'", TextView.class);
    target.ratingBar4 = Utils.findRequiredViewAsType(source, R.id.ratingBar4, "field 'ratingBar4'", RatingBar.class);
    target.tvScore5 = Utils.findRequiredViewAsType(source, R.id.tv_score5, "field 'tvScore5'", TextView.class);
    target.tvScore6 = Utils.findRequiredViewAsType(source, R.id.tv_score6, "field 'tvScore6'", TextView.class);
    target.tvScore7 = Utils.findRequiredViewAsType(source, R.id.tv_score7, "field 'tvScore7'", TextView.class);
    target.rbSelect1 = Utils.findRequiredViewAsType(source, R.id.rb_select1, "field 'rbSelect1'", RadioButton.class);
    target.rbSelect2 = Utils.findRequiredViewAsType(source, R.id.rb_select2, "field 'rbSelect2'", RadioButton.class);
    target.rbSelect3 = Utils.findRequiredViewAsType(source, R.id.rb_select3, "field 'rbSelect3'", RadioButton.class);
    target.rbSelect4 = Utils.findRequiredViewAsType(source, R.id.rb_select4, "field 'rbSelect4'", RadioButton.class);
    target.rbSelect5 = Utils.findRequiredViewAsType(source, R.id.rb_select5, "field 'rbSelect5'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RecyclerView.class);
    target.slOrder = Utils.findRequiredViewAsType(source, R.id.sl_order, "field 'slOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind call hits the null check and throws
    // IllegalStateException instead of running again.
    EvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields drops the fragment's references to the old views while the fragment
    // instance lives on. The fields nulled here are the same ones the constructor assigns.
    target.tvScore1 = null;
    target.ratingBar1 = null;
    target.tvScore2 = null;
    target.ratingBar2 = null;
    target.tvScore3 = null;
    target.ratingBar3 = null;
    target.tvScore4 = null;
    target.ratingBar4 = null;
    target.tvScore5 = null;
    target.tvScore6 = null;
    target.tvScore7 = null;
    target.rbSelect1 = null;
    target.rbSelect2 = null;
    target.rbSelect3 = null;
    target.rbSelect4 = null;
    target.rbSelect5 = null;
    target.rg = null;
    target.rlComment = null;
    target.slOrder = null;
  }
}
