/*
 * Draws one route on an AMap: start and end markers, further markers and polylines added through
 * the protected helpers, and a camera move that frames both endpoints. Each marker and polyline it
 * adds is kept in a list so clear can take them off the map, and clear also recycles any held
 * bitmaps. This class never assigns map, startPoint or endPoint. They must be set before
 * addStartEndMarkers, computeBounds or the add methods run.
 */
package com.application.powercar.helper.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.application.powercar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示一条路线的图层
 *
 */
public class RouteOverlay {
    private Context context;
    protected AMap map;
    protected Marker startMarker;
    protected Marker endMarker;
    /**
     * Holds only markers added through addMarker; the start and end markers are kept in their own
     * fields.
     */
    protected List<Marker> markers = new ArrayList();
    protected List<Polyline> polylines = new ArrayList();
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected boolean visible = true;

    private Bitmap startBitmap,endBitmap,carBitmap,bitmapM,bitmapN;


    public RouteOverlay(Context context) {
        this.context = context;
    }

    /**
     * 清除路线图层
     */
    public void clear() {
        // Removes start and end markers, every stored marker and polyline, then frees the bitmaps.
        if (this.startMarker != null) {
            this.startMarker.remove();
        }
        if (this.endMarker != null) {
            this.endMarker.remove();
        }
        for (Marker mark : this.markers) {
            mark.remove();
        }
        for (Polyline line : this.polylines) {
            line.remove();
        }

        recycleBitmaps();

    }


    /**
     * Each bitmap is nulled after recycling, so a second clear skips it instead of recycling it
     * twice.
     */
    private void recycleBitmaps() {
        if (this.startBitmap != null) {
            this.startBitmap.recycle();;
            this.startBitmap = null;
        }
        if (this.endBitmap != null) {
            this.endBitmap.recycle();
            this.endBitmap = null;
        }
        if (this.carBitmap != null) {
            this.carBitmap.recycle();
            this.carBitmap = null;
        }
        if (this.bitmapM != null) {
            this.bitmapM.recycle();
            this.bitmapM = null;
        }
        if (this.bitmapN != null) {
            this.bitmapN.recycle();
            this.bitmapN = null;
        }
    }


    /**
     * The icon factories are protected so a subclass can supply other drawables.
     */
    protected BitmapDescriptor createStartIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.start);
    }

    protected BitmapDescriptor createEndIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.end);
    }


    protected BitmapDescriptor createCarIcon()
    {
        return BitmapDescriptorFactory.fromResource(R.drawable.car);
    }



    /**
     * Needs map, startPoint and endPoint all non-null; the markers are titled start and end.
     */
    protected void addStartEndMarkers() {
        this.startMarker = this.map.addMarker(new MarkerOptions().position(this.startPoint)
                .icon(createStartIcon()).title("起点"));
        this.endMarker = this.map.addMarker(new MarkerOptions().position(this.endPoint)
                .icon(createEndIcon()).title("终点"));
    }

    /**
     * Returns without moving if startPoint or map is missing; a null endPoint makes computeBounds
     * throw, which the catch prints and swallows. The 50 is pixel padding around the bounds.
     */
    public void zoomToFit() {
        if (this.startPoint == null) {
            return;
        }
        if (this.map == null) {
            return;
        }
        try {
            LatLngBounds bounds = computeBounds();
            this.map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        } catch (Throwable hm) {
            hm.printStackTrace();
        }
    }

    /**
     * Builds the smallest box holding both endpoints, e.g. start (30.0, 120.0) and end (30.5,
     * 119.5) give south-west (30.0, 119.5) and north-east (30.5, 120.0).
     */
    protected LatLngBounds computeBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(this.startPoint.latitude, this.startPoint.longitude));
        b.include(new LatLng(this.endPoint.latitude, this.endPoint.longitude));
        return b.build();
    }



    /**
     * 显示或隐藏该线路聚合的点信息
     */
    public void setVisible2(boolean isVisible) {
        try {
            this.visible = isVisible;
            if ((this.markers != null) && (this.markers.size() > 0)) {
                for (int i = 0; i < this.markers.size(); i++) {
                    ((Marker) this.markers.get(i)).setVisible(isVisible);
                }
            }
        } catch (Throwable hm) {
            hm.printStackTrace();
        }
    }

    /**
     * Null options are ignored, and a marker is kept only when the map returns one, so clear and
     * setVisible2 see just those.
     */
    protected void addMarker(MarkerOptions options) {
        if (options == null) {
            return;
        }
        Marker marker = this.map.addMarker(options);
        if (marker != null) {
            this.markers.add(marker);
        }
    }

    /**
     * Same rule as addMarker: null options are skipped, and only returned polylines are stored for
     * clear.
     */
    protected void addPolyline(PolylineOptions options) {
        if (options == null) {
            return;
        }
        Polyline polyline = this.map.addPolyline(options);
        if (polyline != null) {
            this.polylines.add(polyline);
        }
    }

    /**
     * Default route colour, parsed from the hex string into an opaque ARGB int; subclasses may
     * override it.
     */
    protected int getLineColor() {
        return    Color.parseColor("#537edc");

    }

    /**
     * Default line width that a subclass may override.
     */
    protected float getLineWidth() {
        return 18.0F;
    }
}
