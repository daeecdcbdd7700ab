// Stand-in for the AMap 3D map's com.amap.api.maps.model.Polyline: a line held by its map, taken off
// it by remove().
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {

    private final List<Polyline> owner;
    private final PolylineOptions options;

    public Polyline(List<Polyline> owner, PolylineOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public void remove() {
        owner.remove(this);
    }
}
