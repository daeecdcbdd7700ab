package com.application.powercar.ui.popu;

import android.content.Context;
import android.view.View;

import com.application.powercar.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The used-car age drop-down: a range bar of 0 to 12 years (car_age_range), the text of the
 * chosen range (tv_age_progress) and a confirm button (btn_sure) whose caller's listener takes it.
 */
public class PopupCarAge extends BasePopupWindow {

    public PopupCarAge(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_car_age);
    }
}
