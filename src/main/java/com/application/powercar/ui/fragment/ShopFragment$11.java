package com.application.powercar.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.AreaSort;

class ShopFragment$11 implements BaseRecyclerViewAdapter.OnItemClickListener {
    Gson gson;
    ShopFragment fragment;

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Builds a one-element list from the chosen area's value, sends it as JSON under "area",
        // then clears the list. Only the current choice is ever sent, for example ["x"].
        this.fragment.selectedAreaValue = ((AreaSort) this.fragment.areaSorts.get(position)).getValue();
        this.fragment.selectedAreaIds.add(this.fragment.selectedAreaValue);
        this.fragment.tvColse1.setText(((AreaSort) this.fragment.areaSorts.get(position)).getName());
        this.fragment.selectedAreaIndex = position;
        this.fragment.queryParams.put("area", this.gson.toJson(this.fragment.selectedAreaIds));
        this.fragment.presenter.loadShopList(this.fragment.queryParams, true);
        // Clearing must happen after toJson, because the serialized string has already been put
        // into queryParams.
        this.fragment.selectedAreaIds.clear();
        this.fragment.areaPopup.m();
    }
}
