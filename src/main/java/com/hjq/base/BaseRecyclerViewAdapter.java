/*
 * Reports taps on whole rows and on child views found by id, each with the row's adapter position
 * at the time of the tap. The listeners are kept on the adapter and set on a holder's views each
 * time it is bound. Setting a listener therefore calls notifyDataSetChanged, so the rows already
 * shown get it too. The attached RecyclerView is tracked through the attach and detach callbacks
 * and passed to the listeners. It is null while the adapter is detached.
 */
package com.hjq.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter base that reports taps on a whole row (OnItemClickListener) and on a view
 * of a row found by id (OnChildClickListener), with the row's adapter position.
 */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mItemClickListener;
    private SparseArray<OnChildClickListener> mChildClickListeners;

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    /** The context given to the constructor, or, when none was given, the attached RecyclerView's. */
    public Context getContext() {
        // The constructor may be given a null context. Then the attached view's context is used,
        // and null is returned while the adapter is detached.
        if (mContext == null && mRecyclerView != null) {
            return mRecyclerView.getContext();
        }
        return mContext;
    }

    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    /** The RecyclerView this adapter is attached to, null while it is not attached. */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // A subclass that overrides this must call super, or taps on its rows are not reported.
        bindClickListeners(holder);
    }

    /** Sets the row and child click listeners on the holder's views. */
    private void bindClickListeners(final VH holder) {
        // Only a non-null listener is set. After the listener is cleared, a rebound row keeps its
        // earlier click handler, and the null check inside that handler ignores the tap.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the row is bound,
                    // because rows can move after binding. NO_POSITION means the row was removed
                    // or is waiting for layout, and the tap is dropped.
                    int position = holder.getAdapterPosition();
                    if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        mItemClickListener.onItemClick(mRecyclerView, v, position);
                    }
                }
            });
        }
        if (mChildClickListeners != null) {
            for (int i = 0; i < mChildClickListeners.size(); i++) {
                // The listener is captured at bind time, so a replacement reaches a row only when
                // the row is bound again.
                final OnChildClickListener listener = mChildClickListeners.valueAt(i);
                // keyAt(i) is the view id. A row layout without a view of that id is skipped.
                View child = holder.itemView.findViewById(mChildClickListeners.keyAt(i));
                if (child != null) {
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = holder.getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                listener.onChildClick(mRecyclerView, v, position);
                            }
                        }
                    });
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
        // Rebinds the rows so the visible ones get the new listener.
        notifyDataSetChanged();
    }

    /** Reports taps on the view with this id in every row. */
    public void setOnChildClickListener(int id, OnChildClickListener listener) {
        if (mChildClickListeners == null) {
            mChildClickListeners = new SparseArray<>();
        }
        // A second listener for the same id replaces the first.
        mChildClickListeners.put(id, listener);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }
}
