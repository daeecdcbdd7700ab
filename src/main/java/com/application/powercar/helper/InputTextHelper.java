package com.application.powercar.helper;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches a form's text views and keeps its main view (the commit button) enabled only while the
 * listener's check holds; without a listener, while every watched view has text. Built with
 * with(activity).addView(..).setMain(..).setListener(..).build().
 */
public final class InputTextHelper implements TextWatcher {

    private final List<TextView> views;
    private final View mainView;
    private final OnInputTextListener listener;

    private InputTextHelper(Builder builder) {
        views = builder.views;
        mainView = builder.mainView;
        listener = builder.listener;
    }

    public static Builder with(Activity activity) {
        return new Builder();
    }

    /** Enables or disables the main view by the check on the current texts. */
    public void notifyChanged() {
        boolean enabled;
        if (listener != null) {
            enabled = listener.checkInput(this);
        } else {
            enabled = true;
            for (TextView view : views) {
                if (view.getText().length() == 0) {
                    enabled = false;
                    break;
                }
            }
        }
        if (mainView != null) {
            mainView.setEnabled(enabled);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        notifyChanged();
    }

    public static final class Builder {

        private final List<TextView> views = new ArrayList<>();
        private View mainView;
        private OnInputTextListener listener;

        private Builder() {
        }

        /** A text view whose changes are checked. */
        public Builder addView(TextView view) {
            views.add(view);
            return this;
        }

        /** The view enabled while the check holds. */
        public Builder setMain(View view) {
            mainView = view;
            return this;
        }

        public Builder setListener(OnInputTextListener listener) {
            this.listener = listener;
            return this;
        }

        /** Starts watching, and sets the main view's state for the texts already there. */
        public InputTextHelper build() {
            InputTextHelper helper = new InputTextHelper(this);
            for (TextView view : views) {
                view.addTextChangedListener(helper);
            }
            helper.notifyChanged();
            return helper;
        }
    }

    /** The check. */
    public interface OnInputTextListener {

        /** Whether the texts allow the main view to be used. */
        boolean checkInput(InputTextHelper helper);
    }
}
