package com.application.powercar.ui.popu;

import android.content.Context;
import android.view.View;

import com.application.powercar.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The area filter's drop-down: a "whole city" row (rb_area_all) above the list of areas (ry_area)
 * that its caller fills; the caller's listeners on them take the choice.
 */
public class PopupArea extends BasePopupWindow {

    public PopupArea(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_area);
    }
}
