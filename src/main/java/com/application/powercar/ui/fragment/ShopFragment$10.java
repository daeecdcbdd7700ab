package com.application.powercar.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.briravan.network.bean.AreaSort;

/**
 * Adapter for the area popup list. It inflates the area item layout and has no context passed to
 * it.
 */
class ShopFragment$10 extends MyRecyclerViewAdapter<AreaSort> {
    ShopFragment fragment;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    @NonNull
    public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopFragment$10$1(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_area_item, parent, false));
    }

    protected ShopFragment$10() {
        super(null);
    }
}
