package com.application.powercar.ui.fragment;

import com.application.powercar.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Dismiss listener for the area popup. It restores the header icon and colour and marks the area
 * menu as closed again.
 */
class ShopFragment$9 extends BasePopupWindow.OnDismissListener {
    ShopFragment fragment;

    @Override
    public void onDismiss() {
        this.fragment.ivMore1.setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.more_on));
        this.fragment.tvColse1.setTextColor(this.fragment.getResources().getColor(R.color.black));
        this.fragment.areaMenuOpen = true;
    }
}
