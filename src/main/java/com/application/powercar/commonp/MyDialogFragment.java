/*
 * MyDialogFragment.Builder lets the BaseDialog builder make the dialog in create, then adds an
 * observer to the lifecycle of the activity given to the constructor. That observer acts only on
 * ON_DESTROY: it removes itself, then dismisses the dialog if it is still showing.
 */
package com.application.powercar.commonp;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.base.BaseDialog;

/**
 * The app's dialogs, built for a FragmentActivity and bound to its life: a dialog still showing
 * when its activity is destroyed is dismissed with it.
 */
public final class MyDialogFragment {

    private MyDialogFragment() {
    }

    public static class Builder<B extends Builder> extends BaseDialog.Builder<B> {

        private final FragmentActivity mActivity;

        public Builder(FragmentActivity activity) {
            super(activity);
            mActivity = activity;
        }

        @Override
        public BaseDialog create() {
            final BaseDialog dialog = super.create();
            mActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Each create call adds its own observer, and each one removes itself here
                        // on destroy, so none is left on the lifecycle afterward.
                        source.getLifecycle().removeObserver(this);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }
            });
            return dialog;
        }
    }
}
