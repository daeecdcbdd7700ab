// Stand-in for Mob ShareSDK's cn.sharesdk.framework.Platform: a third-party platform account. Asking
// for the user answers through the listener's onComplete with the user a platform gives (user()), or
// through onError where it gives none, as a platform out of reach does; this base gives none.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    private static final int ACTION_SHOW_USER = 1;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        final PlatformActionListener target = listener;
        if (target == null) {
            return;
        }
        // The answer comes later, on the main thread, as a remote service's would.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> user = user();
                if (user == null) {
                    target.onError(Platform.this, ACTION_SHOW_USER,
                            new IllegalStateException(name + " cannot be reached"));
                } else {
                    target.onComplete(Platform.this, ACTION_SHOW_USER, user);
                }
            }
        });
    }

    /** The platform's user, its data put in getDb(); null where the platform gives none. */
    protected HashMap<String, Object> user() {
        return null;
    }
}
