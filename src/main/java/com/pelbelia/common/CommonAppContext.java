package com.pelbelia.common;

import android.app.Application;

/**
 * Base Application of the live/IM module; the app's MyApplication extends it. It keeps the running
 * instance so the module's helpers can reach an application context.
 */
public class CommonAppContext extends Application {

    public static CommonAppContext sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
