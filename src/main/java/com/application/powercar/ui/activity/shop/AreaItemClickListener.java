package com.application.powercar.ui.activity.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.base.BaseRecyclerViewAdapter;

class AreaItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    Gson gson;
    GjShopActivity activity;

    /**
     * Sends a one-element JSON array holding the tapped area value, then clears the list so the
     * next tap starts again from empty.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        activity.areaValue = activity.areaSorts.get(position).getValue();
        activity.selectedAreas.add(activity.areaValue);
        activity.tvColse1.setText(activity.areaSorts.get(position).getName());
        activity.selectedAreaIndex = position;
        activity.requestParams.put("area", gson.toJson(activity.selectedAreas));
        activity.shopPresenter.loadShopList( activity.requestParams, true);
        // The list is cleared only after gson.toJson has already serialised it into the request.
        activity.selectedAreas.clear();
        activity.areaPopup.m();
    }
}
