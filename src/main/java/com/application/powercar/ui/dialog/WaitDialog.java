/*
 * Builds a non-cancelable waiting dialog on the shared dialog-fragment builder: the constructor
 * inflates the wait layout and fixes its behaviour, then setMessage fills the message line.
 */
package com.application.powercar.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.application.powercar.R;
import com.application.powercar.commonp.MyDialogFragment;

/**
 * 等待弹窗
 */
public final class WaitDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder> {

        /** 消息文本 */
        private final TextView messageView;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_wait);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(false);
            setCancelable(false);

            messageView = findViewById(R.id.tv_wait_message);
        }

        public Builder setMessage(CharSequence text) {
            messageView.setText(text);
            // A null message hides the text view instead of leaving a blank line; any non-null
            // text, even empty, keeps it visible.
            messageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
