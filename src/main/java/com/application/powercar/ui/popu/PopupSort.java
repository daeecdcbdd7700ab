package com.application.powercar.ui.popu;

import android.content.Context;
import android.view.View;

import com.application.powercar.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The sort-order drop-down: one group (rg_sort) of the four orders (rb_sort_item1..4); the
 * caller's checked-change listener takes the choice.
 */
public class PopupSort extends BasePopupWindow {

    public PopupSort(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_sort);
    }
}
