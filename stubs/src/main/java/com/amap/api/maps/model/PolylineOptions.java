// Stand-in for the AMap 3D map's com.amap.api.maps.model.PolylineOptions: a line to add to the map.
package com.amap.api.maps.model;

public final class PolylineOptions {
}
