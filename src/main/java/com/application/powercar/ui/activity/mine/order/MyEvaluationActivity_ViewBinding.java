/*
 * Fills MyEvaluationActivity's ryMyEvaluation field from the given view hierarchy and clears it
 * again in unbind.
 */
package com.application.powercar.ui.activity.mine.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class MyEvaluationActivity_ViewBinding implements Unbinder {
    private MyEvaluationActivity target;

    @UiThread
    public MyEvaluationActivity_ViewBinding(MyEvaluationActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a RecyclerView, and the error message
        // names the field.
        target.ryMyEvaluation = Utils.findRequiredViewAsType(source, R.id.ry_my_evaluation, "field 'ryMyEvaluation'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyEvaluationActivity target = this.target;
        // Because this.target is nulled before the field is cleared, a repeated unbind throws
        // rather than running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ryMyEvaluation = null;
    }
}
