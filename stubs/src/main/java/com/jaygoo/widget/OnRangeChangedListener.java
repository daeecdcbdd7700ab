// Stand-in for RangeSeekBar (com.jaygoo.widget): told when the thumbs of a RangeSeekBar move, and when
// the user starts and stops dragging one. The app overrides the move under either of its two names.
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    /** The thumbs moved to leftValue and rightValue, by the user or by setProgress. */
    default void a(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        onRangeChanged(view, leftValue, rightValue, isFromUser);
    }

    /** The same event as a(RangeSeekBar, float, float, boolean), under its other name. */
    default void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
    }

    /** The user started dragging the left (isLeft) or right thumb. */
    void a(RangeSeekBar view, boolean isLeft);

    /** The user let go of the left (isLeft) or right thumb. */
    void b(RangeSeekBar view, boolean isLeft);
}
