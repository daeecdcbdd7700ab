// Stand-in for RecyclerCoverFlow (recycler.coverflow): lays the items out in a horizontal row and
// shrinks each one by its distance from the middle, so the middle item stands in front.
package recycler.coverflow;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CoverFlowLayoutManger extends LinearLayoutManager {

    /** Told which item has come to the middle. */
    public interface OnSelected {
        void a(int position);
    }

    public CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        float middle = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - middle);
            float scale = 1f - 0.3f * Math.min(1f, distance / Math.max(1f, middle));
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
