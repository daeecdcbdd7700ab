// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib): a list decoration that puts a title with
// the index tag above the first row of each tag, and keeps the title of the topmost row pinned at the
// top of the list. The one-letter setters keep the names the app calls.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<? extends BaseIndexPinyinBean> datas;
    private int titleHeight;
    private int titleBackgroundColor = 0xFFEFEFEF;
    private int titleTextColor = 0xFF000000;
    private int headerViewCount;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        titleHeight = (int) (30 * context.getResources().getDisplayMetrics().density);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** The height of a title, in pixels. */
    public SuspensionDecoration a(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    /** The entries, in list order, that the titles are taken from. */
    public SuspensionDecoration a(List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        return this;
    }

    /** The background colour of a title. */
    public SuspensionDecoration b(int color) {
        titleBackgroundColor = color;
        return this;
    }

    /** The text colour of a title. */
    public SuspensionDecoration c(int color) {
        titleTextColor = color;
        return this;
    }

    /** The text size of a title, in pixels. */
    public SuspensionDecoration d(int textSize) {
        paint.setTextSize(textSize);
        return this;
    }

    /** The number of list rows above the first entry that have no entry. */
    public SuspensionDecoration e(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    /** The entry index of a row, or -1 for a row without entry. */
    private int entry(View child) {
        int i = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition() - headerViewCount;
        return datas != null && i >= 0 && i < datas.size() && datas.get(i).getBaseIndexTag() != null ? i : -1;
    }

    private boolean startsSection(int i) {
        return i == 0 || !datas.get(i).getBaseIndexTag().equals(datas.get(i - 1).getBaseIndexTag());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int i = entry(view);
        outRect.set(0, i >= 0 && startsSection(i) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int k = 0; k < parent.getChildCount(); k++) {
            View child = parent.getChildAt(k);
            int i = entry(child);
            if (i >= 0 && startsSection(i)) {
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - titleHeight, datas.get(i).getBaseIndexTag());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        int i = entry(parent.getChildAt(0));
        if (i >= 0) drawTitle(c, parent, parent.getPaddingTop(), datas.get(i).getBaseIndexTag());
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        paint.setColor(titleBackgroundColor);
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, paint);
        paint.setColor(titleTextColor);
        float baseline = top + titleHeight / 2f - (paint.ascent() + paint.descent()) / 2;
        c.drawText(tag, parent.getPaddingLeft() + titleHeight / 3f, baseline, paint);
    }
}
