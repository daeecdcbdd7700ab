// Stand-in for AMap location's com.amap.api.location.AMapLocation: one position report, a fix (error
// code 0) with its coordinates, city and province, or a failed fix with its error code and info.
package com.amap.api.location;

public class AMapLocation {

    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String province;

    AMapLocation(double latitude, double longitude, String city, String province) {
        this(0, "success", latitude, longitude, city, province);
    }

    AMapLocation(int errorCode, String errorInfo) {
        this(errorCode, errorInfo, 0, 0, "", "");
    }

    private AMapLocation(int errorCode, String errorInfo, double latitude, double longitude, String city, String province) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.province = province;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }
}
