/*
 * Binds the evaluation details screen's views to fields of a ShopEvaluationDetailsActivity and
 * wires its back button to the activity's onClick. The constructor looks up every view by id in
 * the given source view, checks its type and assigns it to the matching field, and unbind reverses
 * all of that. Only the target and the back-button view are kept, because unbind needs the view to
 * detach its listener. unbind may succeed only once per binding.
 */
package com.application.powercar.ui.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class ShopEvaluationDetailsActivity_ViewBinding implements Unbinder {
  private ShopEvaluationDetailsActivity target;

  private View ivBackView;

  @UiThread
  public ShopEvaluationDetailsActivity_ViewBinding(final ShopEvaluationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the quoted field and method if iv_back is
    // absent, so a layout missing any of these ids stops the screen at bind time rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can still remove the click listener after the target's field has been nulled.
    ivBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.rlCommentImg = Utils.findRequiredViewAsType(source, R.id.rl_comment_img, "field 'rlCommentImg'", RecyclerView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.tvSubscript = Utils.findRequiredViewAsType(source, R.id.tv_subscript, "field 'tvSubscript'", TextView.class);
    target.ivCommentTx = Utils.findRequiredViewAsType(source, R.id.iv_comment_tx, "field 'ivCommentTx'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopEvaluationDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvPhone = null;
    target.tvDate = null;
    target.ratingBar = null;
    target.tvScore = null;
    target.tvComment = null;
    target.rlCommentImg = null;
    target.tvReply = null;
    target.llReply = null;
    target.tvSubscript = null;
    target.ivCommentTx = null;

    // Detaching the listener drops the anonymous class's reference to the activity, which the view
    // would otherwise keep holding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
