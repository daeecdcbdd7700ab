// Stand-in for Mob ShareSDK's cn.sharesdk.framework.Platform: a third-party platform account. The
// platform cannot be reached here, so asking for the user answers through the listener's onError.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    private static final int ACTION_SHOW_USER = 1;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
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
                target.onError(Platform.this, ACTION_SHOW_USER,
                        new IllegalStateException(name + " cannot be reached"));
            }
        });
    }
}
