package com.application.powercar.commonp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * The app's list adapter: one row per item of the list given to setData, each bound by the
 * ViewHolder that onCreateViewHolder returns. The list is kept as given, so a caller may change
 * it and then call a notify method.
 */
public abstract class MyRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder> {

    private List<T> mDataSet;

    public MyRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((ViewHolder) holder).onBindView(position);
    }

    public void setData(List<T> data) {
        mDataSet = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataSet;
    }

    /** A row of this adapter; onBindView fills it for the item at a position. */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /** Inflates the row layout for the RecyclerView this adapter is attached to. */
        public ViewHolder(@LayoutRes int id) {
            this(LayoutInflater.from(getContext()).inflate(id, getRecyclerView(), false));
        }

        public abstract void onBindView(int position);
    }
}
