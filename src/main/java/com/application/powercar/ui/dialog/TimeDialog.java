/*
 * Uses three NumberPicker columns whose ranges are fixed in the constructor. Values start at each
 * minimum unless applyDefaults copies the clock in. A button tap dismisses before the listener is
 * called, and confirm reads the three picker values at that moment.
 */
package com.application.powercar.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.application.powercar.R;
import com.hjq.base.BaseDialog;

import java.util.Calendar;

/**
 * 时间选择对话框: picks an hour (0 to 23), a minute and a second, starting at midnight or, with
 * applyDefaults, at the current time. Confirm reports them and closes the dialog.
 */
public final class TimeDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView mTitleView;
        private final NumberPicker mHourView;
        private final NumberPicker mMinuteView;
        private final NumberPicker mSecondView;
        private final TextView mConfirmView;
        private final TextView mCancelView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_time);
            setAnimStyle(BaseDialog.AnimStyle.IOS);

            mTitleView = findViewById(R.id.tv_time_title);
            mHourView = findViewById(R.id.np_time_hour);
            mMinuteView = findViewById(R.id.np_time_minute);
            mSecondView = findViewById(R.id.np_time_second);
            mConfirmView = findViewById(R.id.tv_time_confirm);
            mCancelView = findViewById(R.id.tv_time_cancel);

            // These ranges match Calendar's HOUR_OF_DAY, MINUTE and SECOND, so applyDefaults can
            // set those fields directly. A NumberPicker with no value set shows its minimum, hence
            // the 00:00:00 start.
            mHourView.setMinValue(0);
            mHourView.setMaxValue(23);
            mMinuteView.setMinValue(0);
            mMinuteView.setMaxValue(59);
            mSecondView.setMinValue(0);
            mSecondView.setMaxValue(59);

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

        /** Starts at the current time. */
        public Builder applyDefaults() {
            // Calendar.getInstance uses the device's default time zone and locale, so the starting
            // time is local time.
            Calendar calendar = Calendar.getInstance();
            // HOUR_OF_DAY runs from 0 to 23, fitting the hour range, whereas HOUR would give 0 to
            // 11. For example, at 14:05:09 the pickers show 14, 5 and 9.
            mHourView.setValue(calendar.get(Calendar.HOUR_OF_DAY));
            mMinuteView.setValue(calendar.get(Calendar.MINUTE));
            mSecondView.setValue(calendar.get(Calendar.SECOND));
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            BaseDialog dialog = getDialog();
            // Both buttons close the dialog, whether or not a listener is set.
            dismiss();
            if (v == mConfirmView) {
                if (mListener != null) {
                    // The values come straight from the pickers, so they stay inside the ranges
                    // set in the constructor.
                    mListener.onSelected(dialog, mHourView.getValue(), mMinuteView.getValue(),
                            mSecondView.getValue());
                }
            } else if (v == mCancelView) {
                if (mListener != null) {
                    mListener.onCancel(dialog);
                }
            }
        }
    }

    /**
     * Both methods are abstract, so a listener must implement both.
     */
    public interface OnListener {

        /** 选择完时间 */
        void onSelected(BaseDialog dialog, int hour, int minute, int second);

        /** 点击取消 */
        void onCancel(BaseDialog dialog);
    }
}
