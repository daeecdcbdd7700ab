// Stand-in for AMap location's com.amap.api.location.AMapLocationClientOption: the options that tune
// AMap's positioning (purpose, mode, timeouts, cache). The device's position given by a setting
// (see AMapLocationClient) needs none of them, so they are taken and not used.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving
    }

    public enum AMapLocationPurpose {
        SignIn
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setOnceLocation(boolean once) {
    }

    public void setMockEnable(boolean enable) {
    }

    public void setNeedAddress(boolean need) {
    }

    public void setHttpTimeOut(long millis) {
    }

    public void setLocationCacheEnable(boolean enable) {
    }
}
