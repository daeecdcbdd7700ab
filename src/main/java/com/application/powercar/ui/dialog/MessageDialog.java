/*
 * Routes the title and both button texts through setText, which also hides or shows the view; the
 * message is only set. Any button tap dismisses first and then calls the listener method for that
 * button. The interface's empty defaults let a caller override just one of them.
 */
package com.application.powercar.ui.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.application.powercar.R;
import com.hjq.base.BaseDialog;

/**
 * 消息对话框: a title, a message and a confirm and a cancel button, each button closing the
 * dialog and telling the listener. A null button text hides that button.
 */
public final class MessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mConfirmView;
        private final TextView mCancelView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_message);
            setAnimStyle(BaseDialog.AnimStyle.IOS);

            mTitleView = findViewById(R.id.tv_message_title);
            mMessageView = findViewById(R.id.tv_message_message);
            mConfirmView = findViewById(R.id.tv_message_confirm);
            mCancelView = findViewById(R.id.tv_message_cancel);

            mConfirmView.setOnClickListener(this);
            mCancelView.setOnClickListener(this);
        }

        public Builder setTitle(CharSequence text) {
            // A null title hides the title view, in the same way as for the buttons.
            setText(mTitleView, text);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        /** Lets the clickable spans of the message take taps. */
        public Builder setMessageClickable() {
            // Without LinkMovementMethod a TextView does not pass taps to ClickableSpan, so spans
            // in the message would not respond.
            mMessageView.setMovementMethod(LinkMovementMethod.getInstance());
            return this;
        }

        /** Alignment of the message text, a Gravity value. */
        public Builder setGravity(int gravity) {
            // For example, Gravity.CENTER centres each line of the message; only the message view
            // is affected.
            mMessageView.setGravity(gravity);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            setText(mConfirmView, text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            setText(mCancelView, text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // Taken before dismiss, so the listener is handed the dialog this tap closed.
            BaseDialog dialog = getDialog();
            dismiss();
            // The dialog is already dismissed at this point, so without a listener a tap just
            // closes it.
            if (mListener == null) {
                return;
            }
            if (v == mConfirmView) {
                mListener.onConfirm(dialog);
            } else if (v == mCancelView) {
                mListener.onCancel(dialog);
            }
        }

        private static void setText(TextView view, CharSequence text) {
            view.setText(text);
            // GONE rather than INVISIBLE, so a hidden title or button gives up its space in the
            // layout. Passing non-null text again shows it.
            view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Told which button closed the dialog. Callers override onConfirm/onCancel.
     */
    public interface OnListener {

        /** 点击确定 */
        default void onConfirm(BaseDialog dialog) {
        }

        /** 点击取消 */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
