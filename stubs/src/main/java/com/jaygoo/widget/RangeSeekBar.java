// Stand-in for RangeSeekBar (com.jaygoo.widget): a horizontal bar with a left and a right thumb over
// a range of values, dragged by the user while the view is enabled. After setProgress(value) the bar
// holds one value (left thumb only); after setProgress(left, right) it holds a range. The range and
// the tick texts come from the layout's android:min, android:max (default 0 to 100) and
// android:entries.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike jaygoo's RangeSeekBar, which takes its mode, range and tick texts from its own rsb_
 * attributes, this stub reads android:min, android:max and android:entries, and picks single or
 * range mode from whichever setProgress was called last.
 */
public class RangeSeekBar extends View {

    /** One thumb of the bar. */
    public final class SeekBar {
        private float value;

        /** The thumb's current value. */
        public float A() {
            return value;
        }

        private float x() {
            float radius = getHeight() / 4f;
            float width = getWidth() - 2 * radius;
            return radius + (max > min ? (value - min) / (max - min) * width : 0);
        }
    }

    private final SeekBar left = new SeekBar();
    private final SeekBar right = new SeekBar();
    private final float min;
    private final float max;
    private final CharSequence[] tickTexts;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean single;
    private SeekBar dragged;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // obtainStyledAttributes wants the attribute ids in ascending order.
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.entries, android.R.attr.max, android.R.attr.min});
        tickTexts = a.getTextArray(0);
        max = a.getInt(1, 100);
        min = a.getInt(2, 0);
        a.recycle();
        left.value = min;
        right.value = max;
    }

    public SeekBar getLeftSeekBar() {
        return left;
    }

    public SeekBar getRightSeekBar() {
        return right;
    }

    public CharSequence[] getTickMarkTextArray() {
        return tickTexts;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The library's setProgress(value) keeps the mode set in the layout; this stub switches to
     * single mode and moves the left thumb only.
     */
    public void setProgress(float value) {
        single = true;
        left.value = clamp(value, min, max);
        changed(false);
    }

    public void setProgress(float leftValue, float rightValue) {
        single = false;
        right.value = clamp(rightValue, min, max);
        left.value = clamp(leftValue, min, right.value);
        changed(false);
    }

    private void drag(float value) {
        dragged.value = clamp(value, dragged == right ? left.value : min,
                dragged == left && !single ? right.value : max);
        changed(true);
    }

    private void changed(boolean fromUser) {
        invalidate();
        if (listener != null) listener.a(this, left.value, right.value, fromUser);
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float radius = getHeight() / 4f;
        float value = min + (event.getX() - radius) / (getWidth() - 2 * radius) * (max - min);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = single || Math.abs(event.getX() - left.x()) <= Math.abs(event.getX() - right.x())
                        ? left : right;
                if (listener != null) listener.a(this, dragged == left);
                drag(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) drag(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != null && listener != null) listener.b(this, dragged == left);
                dragged = null;
                return true;
        }
        return false;
    }

    /**
     * The tick texts are never drawn here, though the library draws them under the bar.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float radius = getHeight() / 4f;
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        float from = single ? radius : left.x();
        float to = single ? left.x() : right.x();
        paint.setColor(isEnabled() ? 0xFF75C6FE : Color.GRAY);
        canvas.drawLine(from, y, to, y, paint);
        canvas.drawCircle(left.x(), y, radius, paint);
        if (!single) canvas.drawCircle(right.x(), y, radius, paint);
    }
}
