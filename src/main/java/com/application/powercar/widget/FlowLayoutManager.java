package com.application.powercar.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out left to right in rows, starting a new row when the next item no longer fits the
 * width, and scrolls the rows vertically. Each item keeps its own measured size.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /** Whether a wrap_content list grows to hold all its rows. */
    private final boolean mAutoMeasure;
    /** Each item's place, margins included, relative to the top of the first row. */
    private final List<Rect> mFrames = new ArrayList<>();
    private int mContentHeight;
    private int mScrollOffset;

    public FlowLayoutManager(Context context, boolean autoMeasure) {
        mAutoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return mAutoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        mFrames.clear();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            detachAndScrapView(child, recycler);
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            mFrames.add(new Rect(x, y, x + w, y + h));
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        mContentHeight = y + rowHeight;
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxScrollOffset()));
        fill(recycler);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mScrollOffset + dy, maxScrollOffset()));
        int consumed = target - mScrollOffset;
        if (consumed != 0) {
            mScrollOffset = target;
            fill(recycler);
        }
        return consumed;
    }

    private int visibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int maxScrollOffset() {
        return Math.max(0, mContentHeight - visibleHeight());
    }

    /** Lays out the items that show at the current scroll offset (all of them while measuring
     * with no height limit). */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        boolean unbounded = getHeightMode() == View.MeasureSpec.UNSPECIFIED;
        int top = mScrollOffset;
        int bottom = mScrollOffset + visibleHeight();
        for (int i = 0; i < mFrames.size(); i++) {
            Rect frame = mFrames.get(i);
            if (!unbounded && (frame.bottom <= top || frame.top >= bottom)) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int left = getPaddingLeft() + frame.left;
            int childTop = getPaddingTop() + frame.top - mScrollOffset;
            layoutDecoratedWithMargins(child, left, childTop,
                    left + frame.width(), childTop + frame.height());
        }
        // Items scrolled out of view go back to the pool.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeDetachedView(holder.itemView);
            recycler.recycleView(holder.itemView);
        }
    }
}
