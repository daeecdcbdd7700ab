/*
 * Item holder that caches child views by id and offers chainable setters for text and images.
 * getViewHolder inflates a new item and tags it with its holder, or returns the holder already
 * stored in a given view's tag.
 */
package com.application.powercar.test.utils;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps view id to child view, so each id is looked up with findViewById only once while the
     * result is non-null.
     */
    private SparseArray<View> views;
    /**
     * Hides the inherited itemView inside this class; both refer to the same view.
     */
    private View itemView;
    private int position;
    private Context context;
    private int layoutId;

    public ViewHolder(Context context, View view, ViewGroup parent, int position) {
        super(view);
        this.context = context;
        itemView = view;
        this.position = position;
        views = new SparseArray<View>();
        // Storing the holder in the tag is what lets getViewHolder reuse it; the two-argument
        // constructor sets no tag and leaves position and layoutId at 0.
        itemView.setTag(this);
    }

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.views = new SparseArray<View>();
    }

    /**
     * 拿到一个ViewHolder对象
     */
    public static ViewHolder getViewHolder(Context context, View convertView,
                                           ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            ViewHolder holder = new ViewHolder(context, itemView, parent, position);
            holder.layoutId = layoutId;
            return holder;
        } else {
            // The convert view's tag must be a ViewHolder set by the four-argument constructor, or
            // this cast fails.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.position = position;
            return holder;
        }
    }

    /**
     * 通过viewId获取控件
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type throws ClassCastException where the
        // result is assigned.
        return (T) view;
    }

    public View getConvertView() {
        return itemView;
    }

    public ViewHolder setText2(int viewId, String str) {
        TextView textView = getView(viewId);
        textView.setText(str);
        return this;
    }

    public ViewHolder setImageResource2(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
