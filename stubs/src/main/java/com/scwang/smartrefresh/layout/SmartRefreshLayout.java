// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a layout holding one content view.
// Pulling the content down while it is at its top calls the refresh listener; pulling it up while
// it is at its bottom calls the load-more listener, unless the layout was told there is no more data.
// A refresh or load stays in progress, and no other starts, until the matching finish call.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public RefreshLayout finishRefreshWithNoMoreData() {
        refreshing = false;
        noMoreData = true;
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getChildAt(0);
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (content != null) content.setTranslationY(pull(dy) != 0 ? dy / 2 : 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) content.setTranslationY(0);
                int direction = event.getActionMasked() == MotionEvent.ACTION_UP ? pull(dy) : 0;
                if (direction > 0) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (direction < 0) {
                    loading = true;
                    loadMoreListener.onLoadMore(this);
                }
                break;
        }
        return true;
    }

    /** 1 for a pull that would refresh, -1 for one that would load more, 0 for neither. */
    private int pull(float dy) {
        if (refreshing || loading) return 0;
        View content = getChildAt(0);
        if (dy > touchSlop && refreshListener != null
                && (content == null || !content.canScrollVertically(-1))) return 1;
        if (dy < -touchSlop && loadMoreListener != null && !noMoreData
                && (content == null || !content.canScrollVertically(1))) return -1;
        return 0;
    }
}
