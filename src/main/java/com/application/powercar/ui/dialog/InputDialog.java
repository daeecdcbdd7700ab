/*
 * The setters fill the views before the dialog is shown. A tap on either button always dismisses
 * first and only then tells the listener, if one is set. Confirm reads the field's text at the
 * moment of the tap, so it reflects what the user typed rather than the value given to setContent.
 */
package com.application.powercar.ui.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.application.powercar.R;
import com.hjq.base.BaseDialog;

/**
 * 输入对话框: a title and a text field, pre-filled with the content set. Confirm closes the
 * dialog and reports the typed text.
 */
public final class InputDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView mTitleView;
        private final EditText mInputView;
        private final TextView mConfirmView;
        private final TextView mCancelView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_input);
            setAnimStyle(BaseDialog.AnimStyle.IOS);

            mTitleView = findViewById(R.id.tv_input_title);
            mInputView = findViewById(R.id.et_input_message);
            mConfirmView = findViewById(R.id.tv_input_confirm);
            mCancelView = findViewById(R.id.tv_input_cancel);

            mConfirmView.setOnClickListener(this);
            mCancelView.setOnClickListener(this);
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        /** The text the field starts with. */
        public Builder setContent(CharSequence text) {
            mInputView.setText(text);
            if (text != null) {
                // Puts the cursor after the last character, so typing continues the pre-filled
                // text; for "abc" the selection goes to 3.
                mInputView.setSelection(mInputView.getText().length());
            }
            return this;
        }

        /** At most this many characters can be typed. */
        public Builder setMaxLength(int maxLength) {
            // Replaces every filter the field had with this one length filter.
            mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // The dialog is taken before dismiss, so the listener gets the same dialog this tap
            // closed.
            BaseDialog dialog = getDialog();
            // Both buttons close the dialog even when no listener is set.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (v == mConfirmView) {
                mListener.onConfirm(dialog, mInputView.getText().toString());
            } else if (v == mCancelView) {
                mListener.onCancel(dialog);
            }
        }
    }

    /**
     * Both methods are abstract, so a listener must implement both confirm and cancel.
     */
    public interface OnListener {

        /** 点击确定, with the typed text */
        void onConfirm(BaseDialog dialog, String content);

        /** 点击取消 */
        void onCancel(BaseDialog dialog);
    }
}
