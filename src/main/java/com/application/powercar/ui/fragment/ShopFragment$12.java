package com.application.powercar.ui.fragment;

import android.view.View;

import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.google.gson.Gson;

class ShopFragment$12 implements View.OnClickListener {
    MyRecyclerViewAdapter adapter;
    Gson gson;
    ShopFragment fragment;

    @Override
    public void onClick(View v) {
        // Clears the area selection and shows the city again. selectedAreaIds is normally empty
        // here, so "area" is sent as "[]".
        this.fragment.selectedAreaValue = "";
        this.fragment.selectedAreaIndex = -1;
        this.fragment.tvColse1.setText(this.fragment.city);
        // Redraws the list so that no row stays highlighted after the selection index is reset to
        // -1.
        this.adapter.notifyDataSetChanged();
        this.fragment.queryParams.put("area", this.gson.toJson(this.fragment.selectedAreaIds));
        this.fragment.presenter.loadShopList(this.fragment.queryParams, true);
        this.fragment.selectedAreaIds.clear();
        this.fragment.areaPopup.m();
    }
}
