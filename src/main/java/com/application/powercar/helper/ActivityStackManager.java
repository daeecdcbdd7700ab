package com.application.powercar.helper;

import android.app.ActivityManager;
import android.content.Context;

import com.pelbelia.common.CommonAppContext;

/**
 * Closes the app's screens.
 */
public final class ActivityStackManager {

    private static volatile ActivityStackManager sInstance;

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityStackManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityStackManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Finishes every activity of the app by finishing each of its tasks, and removes the tasks
     * from the recent screens.
     */
    public void finishAllActivities() {
        ActivityManager manager = (ActivityManager) CommonAppContext.sInstance.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            task.finishAndRemoveTask();
        }
    }
}
