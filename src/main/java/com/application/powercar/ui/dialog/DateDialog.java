package com.application.powercar.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.application.powercar.R;
import com.hjq.base.BaseDialog;

import java.util.Calendar;

/**
 * 日期选择对话框: picks a year, a month (1 to 12) and a day, starting at today or at the date
 * set. Confirm reports them and closes the dialog, unless applyDefaults left the closing to the
 * listener.
 */
public final class DateDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView mTitleView;
        private final DatePicker mDatePicker;
        private final TextView mConfirmView;
        private final TextView mCancelView;

        private OnListener mListener;
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_date);
            setAnimStyle(BaseDialog.AnimStyle.IOS);

            mTitleView = findViewById(R.id.tv_date_title);
            mDatePicker = findViewById(R.id.dp_date_picker);
            mConfirmView = findViewById(R.id.tv_date_confirm);
            mCancelView = findViewById(R.id.tv_date_cancel);

            mConfirmView.setOnClickListener(this);
            mCancelView.setOnClickListener(this);
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

        /** The date shown first, in milliseconds since the epoch. */
        public Builder setDate(long time) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            return this;
        }

        /**
         * Starts at today and leaves the dialog open after confirm, so the listener closes it
         * (dialog.dismiss()) once the date passes its check.
         */
        public Builder applyDefaults() {
            setDate(System.currentTimeMillis());
            mAutoDismiss = false;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            BaseDialog dialog = getDialog();
            if (v == mConfirmView) {
                if (mAutoDismiss) {
                    dismiss();
                }
                if (mListener != null) {
                    mListener.onSelected(dialog, mDatePicker.getYear(), mDatePicker.getMonth() + 1,
                            mDatePicker.getDayOfMonth());
                }
            } else if (v == mCancelView) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(dialog);
                }
            }
        }
    }

    public interface OnListener {

        /** 选择完日期, month from 1 to 12 */
        void onSelected(BaseDialog dialog, int year, int month, int day);

        /** 点击取消 */
        void onCancel(BaseDialog dialog);
    }
}
