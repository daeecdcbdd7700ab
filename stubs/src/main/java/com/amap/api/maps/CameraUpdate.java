// Stand-in for the AMap 3D map's com.amap.api.maps.CameraUpdate: a camera move, here to show given
// bounds with a padding in pixels.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {

    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }
}
