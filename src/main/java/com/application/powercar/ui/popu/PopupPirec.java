package com.application.powercar.ui.popu;

import android.content.Context;
import android.view.View;

import com.application.powercar.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The used-car price drop-down: one group (rg_price) of eleven price ranges (rb_item1..11), in
 * rows of four that its caller places; the caller's checked-change listener takes the choice.
 */
public class PopupPirec extends BasePopupWindow {

    public PopupPirec(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_pirec);
    }
}
