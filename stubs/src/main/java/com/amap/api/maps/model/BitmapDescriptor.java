// Stand-in for the AMap 3D map's com.amap.api.maps.model.BitmapDescriptor: a marker icon, held as
// the drawable resource it comes from.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
