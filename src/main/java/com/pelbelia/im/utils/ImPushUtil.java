package com.pelbelia.im.utils;

import android.content.Context;

/**
 * The module's push client. No push service is linked into this build: the client never
 * registers, so there is nothing to start or resume and the device has no push id.
 */
public class ImPushUtil {

    private static ImPushUtil sInstance;

    private ImPushUtil() {
    }

    public static ImPushUtil getInstance() {
        if (sInstance == null) {
            synchronized (ImPushUtil.class) {
                if (sInstance == null) {
                    sInstance = new ImPushUtil();
                }
            }
        }
        return sInstance;
    }

    public void init(Context context) {
        // No push service to register with.
    }

    public void resumePush() {
        // Nothing was registered, so nothing is stopped.
    }

    /**
     * The id the push service gave this device; empty, as no service gave one.
     */
    public String getPushID() {
        return "";
    }
}
