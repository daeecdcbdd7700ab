// Stand-in for RxTool's com.vondear.rxtool.RxActivityTool: starts activities (with extras, for a
// result) and finishes the live ones, which it tracks once RxTool.a has run.
package com.vondear.rxtool;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class RxActivityTool {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    static final Application.ActivityLifecycleCallbacks TRACKER = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ACTIVITIES.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    };

    private RxActivityTool() {}

    private static Intent intent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Starts an activity. */
    public static void b(Context context, Class<?> cls) {
        b(context, cls, null);
    }

    /** Starts an activity with extras. */
    public static void b(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(intent(context, cls, bundle));
    }

    /** Starts an activity and finishes every other live one. */
    public static void a(Context context, Class<?> cls) {
        List<Activity> open = new ArrayList<>(ACTIVITIES);
        context.startActivity(intent(context, cls, null));
        for (Activity activity : open) {
            activity.finish();
        }
    }

    /** Starts an activity for a result. */
    public static void a(Activity activity, Class<?> cls, int requestCode) {
        a(activity, cls, null, requestCode);
    }

    /** Starts an activity with extras for a result. */
    public static void a(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        activity.startActivityForResult(intent(activity, cls, bundle), requestCode);
    }

    /** Finishes the most recently opened live activity. */
    public static void a() {
        if (!ACTIVITIES.isEmpty()) {
            ACTIVITIES.get(ACTIVITIES.size() - 1).finish();
        }
    }
}
