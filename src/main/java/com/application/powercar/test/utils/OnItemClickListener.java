/*
 * Callbacks for a tap or long press on an item; the long-press return value says whether it was
 * handled.
 */
package com.application.powercar.test.utils;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T t, int position);
    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
