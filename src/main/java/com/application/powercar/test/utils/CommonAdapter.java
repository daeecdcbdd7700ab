/*
 * Generic RecyclerView adapter that inflates one layout for every item, binds each item through
 * the subclass's convert, and reports taps and long presses to an optional OnItemClickListener.
 * Creation goes through createItemViewHolder, which also remembers the first parent ViewGroup.
 * Binding casts the holder to the shared ViewHolder, stores the position, attaches listeners and
 * then calls convert. The data list is kept by reference, and setData refills that same list in
 * place when one already exists.
 */
package com.application.powercar.test.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 封装RecyclerView.Adapter，使用ViewHolder，并提供ItemClickListener
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected List<T> data;
    protected LayoutInflater layoutInflater;
    protected int layoutId;
    /**
     * Null until the first holder is created; after that it always keeps the first parent seen and
     * hands it to the listener callbacks.
     */
    protected ViewGroup parent;
    private OnItemClickListener itemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        // The list is stored as given and may be null, which getItemCount treats as zero items.
        this.data = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast needs every holder to be a ViewHolder, so a subclass that overrides creation
        // must still return one.
        bindViewHolder((ViewHolder) holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // No convert view is passed, so each call inflates a fresh item with position -1; viewType
        // is ignored and every item uses layoutId.
        ViewHolder holder = ViewHolder.getViewHolder(context, null, parent, layoutId, -1);
        if (this.parent == null) {
            this.parent = parent;
        }
        return holder;
    }

    /**
     * getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's position is
     * pending an update, so callers must check for it.
     */
    protected int getViewHolderPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        return position;
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, int position) {
        // Listeners are attached before convert, so convert can replace them with its own
        // listeners on the root view.
        holder.setPosition(position);
        bindClickListeners(position, holder);
        convert(holder, data.get(position));
    }

    protected void bindClickListeners(final int position, final ViewHolder holder) {
        int viewType = getItemViewType(position);
        if (!isItemClickEnabled(viewType)) return;
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(parent, v, (T)data.get(position), position);
                }
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    // As the click, the long click reports the position the item was bound at in
                    // this adapter's own data, not the holder's position in a wrapping adapter.
                    return itemClickListener.onItemLongClick(parent, v, (T)data.get(position), position);
                }
                // Returning false leaves the long press unconsumed when no listener is set.
                return false;
            }
        });
    }

    protected boolean isItemClickEnabled(int viewType) {
        return true;
    }

    /**
     * 将一项数据绑定到ViewHolder上
     */
    public abstract void convert(ViewHolder holder, T data);

    public CommonAdapter setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<T> data) {
        if (this.data != null) {
            if (data!= null) {
                // Copying first matters when the caller passes this adapter's own list:
                // setData(data) with 3 items copies 3 into tmp, clears, then adds the 3 back
                // instead of ending up empty.
                List tmp = new ArrayList();
                tmp.addAll(data);
                this.data.clear();
                this.data.addAll(tmp);
            } else {
                this.data.clear();
            }
        } else {
            // With no list yet, the caller's list (possibly null) is adopted by reference.
            this.data = data;
        }
        // Every visible item is rebound, with no per-item change animations.
        notifyDataSetChanged();
    }
}
