// Stand-in for AMap location's com.amap.api.location.AMapLocationListener: receives each position
// report of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
