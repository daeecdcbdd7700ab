// Stand-in for AMap search's com.amap.api.services.geocoder.GeocodeQuery: the address to look up (the
// city it is asked in is taken but not needed: the stand-in's cities are known by name).
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    private final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    String getLocationName() {
        return locationName;
    }
}
