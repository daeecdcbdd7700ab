// Stand-in for AMap search's com.amap.api.services.geocoder.GeocodeAddress: one place an address
// resolves to, with its city, province, area code and coordinates.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {

    private final String city;
    private final String province;
    private final String adcode;
    private final LatLonPoint latLonPoint;

    GeocodeAddress(String city, String province, String adcode, LatLonPoint latLonPoint) {
        this.city = city;
        this.province = province;
        this.adcode = adcode;
        this.latLonPoint = latLonPoint;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
