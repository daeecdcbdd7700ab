// Stand-in for AMap location's com.amap.api.location.AMapLocationClient (the device's position, from
// AMap's positioning service): the position is the one a setting gives the device, the system
// property powercar.location = "lat,lng,city,province" (e.g. 30.27,120.15,杭州市,浙江省). Each start
// reports once, later and on the main thread: that position, or, with the setting unset or not of
// that form, a failed fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** The device's position: "lat,lng,city,province"; unset, the device gets no fix. */
    public static final String LOCATION_PROPERTY = "powercar.location";

    private static final int NO_FIX = 1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(position());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        main.post(report);
    }

    public void stopLocation() {
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation position() {
        String setting = System.getProperty(LOCATION_PROPERTY);
        String[] parts = setting == null ? new String[0] : setting.split(",");
        if (parts.length == 4) {
            try {
                return new AMapLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), parts[2].trim(), parts[3].trim());
            } catch (NumberFormatException e) {
                // not a position: no fix
            }
        }
        return new AMapLocation(NO_FIX, "no position: " + LOCATION_PROPERTY + " is \"" + setting + "\", not lat,lng,city,province");
    }
}
