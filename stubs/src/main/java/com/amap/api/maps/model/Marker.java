// Stand-in for the AMap 3D map's com.amap.api.maps.model.Marker: a marker held by its map, shown or
// hidden, and taken off the map by remove().
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> owner;
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final String title;
    private boolean visible = true;

    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        owner.remove(this);
    }
}
