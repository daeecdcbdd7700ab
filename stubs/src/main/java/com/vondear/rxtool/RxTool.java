// Stand-in for RxTool's com.vondear.rxtool.RxTool: keeps the application context for the other
// Rx* tools and starts tracking the live activities for RxActivityTool.
package com.vondear.rxtool;

import android.app.Application;
import android.content.Context;

public final class RxTool {

    private static Context sContext;

    private RxTool() {}

    /** Initialises the tools with the application. */
    public static void a(Context context) {
        sContext = context.getApplicationContext();
        ((Application) sContext).registerActivityLifecycleCallbacks(RxActivityTool.TRACKER);
    }

    public static Context getContext() {
        return sContext;
    }
}
