// Stand-in for the template widget module's com.hjq.widget.view.CountdownView: a "send code"
// button that, when clicked, counts down 60 seconds disabled, then shows its own text again;
// resetState ends the countdown at once.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECOND = 60;

    private CharSequence mRecordText;
    private int mCurrentSecond;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        // The countdown starts before the click listener runs, so the listener may reset it.
        mRecordText = getText();
        setEnabled(false);
        mCurrentSecond = TOTAL_SECOND;
        run();
        return super.performClick();
    }

    @Override
    public void run() {
        if (mCurrentSecond == 0) {
            resetState();
            return;
        }
        setText(mCurrentSecond + " s");
        mCurrentSecond--;
        postDelayed(this, 1000);
    }

    public void resetState() {
        removeCallbacks(this);
        if (mRecordText != null) {
            setText(mRecordText);
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
