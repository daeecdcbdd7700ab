package com.application.powercar.ui.activity.shop;

import com.application.powercar.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Restores the default look of the area tab when its popup closes. The activity field must be set
 * first.
 */
class GjShopDismissListener extends BasePopupWindow.OnDismissListener {

    GjShopActivity activity;

    @Override
    public void onDismiss() {
        activity.tvColse1.setTextColor(activity.getResources().getColor(R.color.black));
        activity.areaDefault = true;
    }
}
