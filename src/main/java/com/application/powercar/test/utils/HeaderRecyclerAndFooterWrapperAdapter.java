/*
 * Wraps an inner adapter and lays out header rows first, then the inner items, then footer rows,
 * shifting positions and view types between the two. Each header is stored under a synthetic
 * view-type key that maps to a one-entry array of layout id to bind info. Headers are inflated
 * from that layout and filled through the abstract bindHeader. Footers are ready-made Views
 * wrapped as they are. Headers and footers are stretched to a full row in grid and staggered grid
 * layouts.
 */
package com.application.powercar.test.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The key is the synthetic view type; the value's single key is used as the header's layout
     * resource id, and its value is the bind info passed to bindHeader.
     */
    private SparseArrayCompat<SparseArrayCompat> headers = new SparseArrayCompat();
    /**
     * Keyed by view type, holding the View to show as that footer.
     */
    private SparseArrayCompat<View> footers = new SparseArrayCompat();
    protected RecyclerView.Adapter innerAdapter;

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();
            // Header and footer rows take the whole row; other rows keep the original lookup's
            // span, and it receives the wrapper position, not the inner one. With span count 3 and
            // one header, position 0 gets 3 spans.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (headers.get(viewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    } else if (footers.get(viewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    } else if (originalLookup != null) {
                        return originalLookup.getSpanSize(position);
                    }
                    return 1;
                }
            });

            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    private int getInnerItemCount() {
        int count = 0;
        if (innerAdapter != null) {
            count = innerAdapter.getItemCount();
        }
        return count;
    }

    public boolean isHeaderPosition(int position) {
        // Headers hold positions 0 to count-1; with 2 headers, positions 0 and 1.
        return getHeaderCount() > position;
    }

    public boolean isFooterPosition(int position) {
        // With 2 headers and 5 inner items, every position from 7 up is a footer.
        return position >= getHeaderCount() + getInnerItemCount();
    }


    public void addHeader(int viewType, Object bindInfo) {
        SparseArrayCompat array = new SparseArrayCompat();
        array.put(viewType, bindInfo);

        // Keys grow from 1000000 (1000000, then 1000001), so the ascending key order
        // SparseArrayCompat keeps matches insertion order, and the keys sit far above small inner
        // view-type values.
        headers.put(1000000 + headers.size(), array);
    }


    /**
     * An index below the header count replaces that slot's array while keeping its key; any other
     * index appends a new header.
     */
    public void updateHeader(int position, int viewType, Object bindInfo) {
        if (headers.size() > position) {
            SparseArrayCompat array = new SparseArrayCompat();
            array.put(viewType, bindInfo);

            headers.setValueAt(position, array);
        } else if (headers.size() == position) {
            addHeader(viewType, bindInfo);
        } else {
            addHeader(viewType, bindInfo);
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // keyAt works by index because the keys are stored in ascending order, which is the
            // order the headers were added.
            return headers.keyAt(position);
        } else if (isFooterPosition(position)) {
            // Footer index is position minus headers minus inner items: 2 headers, 5 items,
            // position 7 gives footer 0.
            return footers.keyAt(position - getHeaderCount() - getInnerItemCount());
        }
        return innerAdapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (headers.get(viewType) != null) {
            // The header's layout id is the key of its one-entry array; position is passed as -1.
            holder = ViewHolder.getViewHolder(parent.getContext(), null, parent, headers.get(viewType).keyAt(0), -1);
        } else if (footers.get(viewType) != null) {
            holder = new ViewHolder(parent.getContext(), footers.get(viewType));
        } else {
            holder = innerAdapter.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }


    protected abstract void bindHeader(ViewHolder holder, int headPosition, int viewType, Object bindInfo);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            // The position passed as headPosition is also the header's index, because headers come
            // first.
            int viewType = headers.get(getItemViewType(position)).keyAt(0);
            bindHeader((ViewHolder) holder, position,
                    viewType, headers.get(getItemViewType(position)).get(viewType));
            return;
        } else if (isFooterPosition(position)) {
            return;
        }

        // Inner positions are shifted down by the header count: with 2 headers, position 2 binds
        // inner item 0.
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        innerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                // In a staggered grid, header and footer items span every column.
                p.setFullSpan(true);
            }
        }
    }


    @Override
    public int getItemCount() {
        return getInnerItemCount() + getHeaderCount() + getFooterCount();
    }
}
