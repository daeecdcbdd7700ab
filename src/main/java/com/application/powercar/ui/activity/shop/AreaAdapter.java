package com.application.powercar.ui.activity.shop;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.briravan.network.bean.AreaSort;

/**
 * Raw-typed adapter for area rows. The activity field must be assigned by whoever creates it,
 * because the constructor passes null to the parent.
 */
class AreaAdapter extends MyRecyclerViewAdapter {
    GjShopActivity activity;

    @NonNull
    @Override
    public MyRecyclerViewAdapter<AreaSort>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AreaViewHolder(this, LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.popup_area_item, viewGroup, false));
    }

    protected AreaAdapter() {
        super(null);
    }
}
