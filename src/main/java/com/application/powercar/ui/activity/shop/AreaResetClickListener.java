package com.application.powercar.ui.activity.shop;

import android.view.View;

import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.google.gson.Gson;

/**
 * Resets the area filter to the whole city. selectedAreas is normally empty at this point, so
 * "area" is sent as "[]".
 */
class AreaResetClickListener implements View.OnClickListener {
    MyRecyclerViewAdapter adapter;
    GjShopActivity activity;
    Gson gson;
    @Override
    public void onClick(View view) {
        activity.areaValue = "";
        activity.selectedAreaIndex = -1;
        activity.tvColse1.setText(activity.cityName);
        adapter.notifyDataSetChanged();
        activity.requestParams.put("area", gson.toJson(activity.selectedAreas));
        activity.shopPresenter.loadShopList( activity.requestParams, true);
        activity.selectedAreas.clear();
        activity.areaPopup.m();
    }
}
