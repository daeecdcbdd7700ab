package com.application.powercar.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.briravan.network.bean.AreaSort;

/**
 * Area row holder. It turns the name blue when the flag is 1 or when the row is the selected area.
 */
class ShopFragment$10$1 extends MyRecyclerViewAdapter<AreaSort>.ViewHolder {
    final ShopFragment$10 adapter;

    ShopFragment$10$1(ShopFragment$10 shopFragment$10, View view) {
        this.adapter = shopFragment$10;
        shopFragment$10.super(view);
    }

    @Override
    public void onBindView(int position) {
        AreaSort model = (AreaSort) adapter.getData().get(position);
        TextView rb_area = (TextView) this.itemView.findViewById(R.id.rb_area);
        rb_area.setText(model.getName());
        if (model.getFlag() == 1) {
            rb_area.setTextColor(adapter.getColor(R.color.blueFF75C6FE));
        }
        // The selected index is read from the fragment, and -1 means no area is selected.
        if (adapter.fragment.selectedAreaIndex == position) {
            rb_area.setTextColor(adapter.getColor(R.color.blueFF75C6FE));
        }
    }
}
