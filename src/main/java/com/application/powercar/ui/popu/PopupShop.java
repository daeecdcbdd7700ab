package com.application.powercar.ui.popu;

import android.content.Context;
import android.view.View;

import com.application.powercar.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The shop-category filter's drop-down: an "all stores" row (rb_store) above the list of categories
 * (ry_store) that its caller fills; the caller's listeners on them take the choice.
 */
public class PopupShop extends BasePopupWindow {

    public PopupShop(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_shop);
    }
}
