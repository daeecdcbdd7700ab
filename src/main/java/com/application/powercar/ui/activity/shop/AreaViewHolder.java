package com.application.powercar.ui.activity.shop;

import android.view.View;
import android.widget.TextView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.briravan.network.bean.AreaSort;

/**
 * Binds one area row and highlights it when its flag is 1 or when it matches the activity's
 * selectedAreaIndex.
 */
class AreaViewHolder extends MyRecyclerViewAdapter<AreaSort>.ViewHolder {

    private final AreaAdapter adapter;

    AreaViewHolder(AreaAdapter areaAdapter, View itemView) {
        areaAdapter.super(itemView);
        this.adapter = areaAdapter;
    }

    @Override
    public void onBindView(int position) {
        // The cast is needed because AreaAdapter extends the raw MyRecyclerViewAdapter.
        AreaSort areaSort = (AreaSort) adapter.getData().get(position);
        TextView rbArea = itemView.findViewById(R.id.rb_area);
        rbArea.setText(areaSort.getName());
        if (areaSort.getFlag() == 1) {
            rbArea.setTextColor(adapter.getColor(R.color.blueFF75C6FE));
        }
        // The activity field must be set before binding, or this line throws on null.
        if (adapter.activity.selectedAreaIndex == position) {
            rbArea.setTextColor(adapter.getColor(R.color.blueFF75C6FE));
        }
    }
}
