/*
 * Binds OrderEvaluationActivity's view fields and click handlers from a given root view, and
 * clears them in unbind. The constructor fills each field through Utils lookups that require the
 * view to be present. It also routes clicks on iv_add_image, iv_back and tv_release_evaluation to
 * target.onClick. The three clickable views are kept so unbind can remove their listeners, and
 * unbind may run only once per binding.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class OrderEvaluationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as cleared.
     */
    private OrderEvaluationActivity target;

    private View backView;
    private View addImageView;
    private View releaseEvaluationView;

    @UiThread
    public OrderEvaluationActivity_ViewBinding(final OrderEvaluationActivity target, View source) {
        this.target = target;

        View view;
        target.ivOrderImg = Utils.findRequiredViewAsType(source, R.id.iv_order_img, "field 'ivOrderImg'", ImageView.class);
        target.rbOrderScore = Utils.findRequiredViewAsType(source, R.id.rb_order_score, "field 'rbOrderScore'", RatingBar.class);
        target.etEvaluation = Utils.findRequiredViewAsType(source, R.id.et_evaluation, "field 'etEvaluation'", EditText.class);
        // iv_add_image is both a bound field and a click source, so one lookup serves both and the
        // view is cast to ImageView afterwards.
        view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'ivAddImage' and method 'onClick'");
        target.ivAddImage = Utils.castView(view, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
        addImageView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not
        // run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rbServiceScore = Utils.findRequiredViewAsType(source, R.id.rb_service_score, "field 'rbServiceScore'", RatingBar.class);
        target.rbArtituedScore = Utils.findRequiredViewAsType(source, R.id.rb_artitued_score, "field 'rbArtituedScore'", RatingBar.class);
        target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RecyclerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // These two views are not fields on the target; they are looked up only to attach their
        // click listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_release_evaluation, "method 'onClick'");
        releaseEvaluationView = view;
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
        OrderEvaluationActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOrderImg = null;
        target.rbOrderScore = null;
        target.etEvaluation = null;
        target.ivAddImage = null;
        target.rbServiceScore = null;
        target.rbArtituedScore = null;
        target.rlImage = null;
        target.tvName = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the released target.
        addImageView.setOnClickListener(null);
        addImageView = null;
        backView.setOnClickListener(null);
        backView = null;
        releaseEvaluationView.setOnClickListener(null);
        releaseEvaluationView = null;
    }
}
