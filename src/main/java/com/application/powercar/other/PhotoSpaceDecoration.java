/*
 * Grid item decoration that spaces cells by a fixed pixel gap. Every cell gets left and bottom
 * space, cells in the last column also get right space, and cells in the first row also get top
 * space, so the grid has an even border on all four sides.
 */
package com.application.powercar.other;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 *
 *   -----------------------------------------------------------------
 *   |          listItemSpace       listItemSpace             listItemSpace
 *   | listItemSpace  item          listItemSpace   item      listItemSpace      item  listItemSpace |
 */
public final class PhotoSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public PhotoSpaceDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires a GridLayoutManager; any other layout manager throws
        // ClassCastException here.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // 判断是不是最后一列
        if ((position + 1) % spanCount == 0) {
            // The last column is the one where position + 1 is a multiple of spanCount. With
            // spanCount 3, positions 2, 5 and 8 get right spacing.
            outRect.right = spacing;
        }
        // 判断是不第一行，只有第一行才设置头部间距
        if (position < spanCount) {
            // Positions 0 to spanCount - 1 form the first row. A view without an adapter position
            // (-1) also passes this test and the last-column test above.
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
        outRect.left = spacing;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {}

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {}
}
