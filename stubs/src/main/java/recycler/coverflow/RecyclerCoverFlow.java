// Stand-in for RecyclerCoverFlow (recycler.coverflow): a horizontal cover flow list. A fling or drag
// comes to rest with one item snapped to the middle, and the listener is told its position.
package recycler.coverflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerCoverFlow extends RecyclerView {

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private CoverFlowLayoutManger.OnSelected listener;
    private int selected = NO_POSITION;

    public RecyclerCoverFlow(Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new CoverFlowLayoutManger(context));
        snapHelper.attachToRecyclerView(this);
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnSelected listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) return;
        View middle = snapHelper.findSnapView(getLayoutManager());
        int position = middle == null ? NO_POSITION : getChildAdapterPosition(middle);
        if (position != NO_POSITION && position != selected) {
            selected = position;
            if (listener != null) listener.a(position);
        }
    }
}
