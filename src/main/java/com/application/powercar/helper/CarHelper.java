package com.application.powercar.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.application.powercar.ui.activity.mine.order.Order598Activity;

/**
 * Shared steps of the VIP goods screens and the user card.
 */
public final class CarHelper {

    private CarHelper() {
    }

    /**
     * Opens the VIP order screen with the given extras (the chosen goods under
     * "vip_commodity_info").
     */
    public static void startVipOrder(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, Order598Activity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /** The same as startVipOrder, from a goods details screen. */
    public static void openVipCommodity(Activity activity, Bundle bundle) {
        startVipOrder(activity, bundle);
    }

    /**
     * A user name fit to show to others: a name that is an 11-digit phone number shows only its
     * first 3 and last 4 digits (13800000001 becomes 138****0001); null becomes "".
     */
    public static String formatName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        if (name.matches("\\d{11}")) {
            return name.substring(0, 3) + "****" + name.substring(7);
        }
        return name;
    }
}
