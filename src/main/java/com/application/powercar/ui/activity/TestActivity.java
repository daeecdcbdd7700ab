/*
 * Shows one shop on an AMap MapView and, when asked, marks a route to it. initView parses the
 * shop's latitude and longitude from the intent's string extras, puts a titled marker there and
 * moves the camera onto it. The shop point is kept in the shop field for the button handler. On
 * btn_start the handler builds a start point from the strings RxSPTool.b gives for the
 * city_latitude and city_longitude keys, drops any earlier RouteOverlay and makes a new one from
 * that start to the shop. Each lifecycle callback the activity gets is passed on to the MapView.
 */
package com.application.powercar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.application.powercar.R;
import com.application.powercar.commonp.MyActivity;
import com.application.powercar.helper.map.RouteOverlay;
import com.vondear.rxtool.RxSPTool;

/**
 * 店铺地图: shows the shop from the "lng", "lat" and "df" (shop name) extras as a marker;
 * btn_start marks the route from the city position the app saved to the shop.
 */
public class TestActivity extends MyActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.btn_start)
    Button btnStart;

    private LatLng shop;
    /**
     * Null until the first route is drawn; it is replaced on every tap of btn_start.
     */
    private RouteOverlay routeOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A MapView must be handed its activity's lifecycle calls; this one also gets the saved
        // state.
        map.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {
        // The lat and lng extras must both be present and numeric, or Double.parseDouble throws;
        // note that LatLng takes latitude first.
        shop = new LatLng(Double.parseDouble(getIntent().getStringExtra("lat")), Double.parseDouble(getIntent().getStringExtra("lng")));
        map.getMap().addMarker(new MarkerOptions().position(shop).title(getIntent().getStringExtra("df")));
        // The bounds contain only the shop point, so the camera centres on it, with a padding of
        // 50.
        map.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(shop).build(), 50));
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_back, R.id.btn_start})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_start:
                // The route needs both city values; if either key gives null, a toast is shown and
                // nothing is drawn.
                if (RxSPTool.b(getActivity(), "city_latitude") == null || RxSPTool.b(getActivity(), "city_longitude") == null) {
                    toast(R.string.map_no_location);
                    break;
                }
                // Clearing the old overlay first keeps repeated taps from stacking start and end
                // markers on the map.
                if (routeOverlay != null) {
                    routeOverlay.clear();
                }
                final LatLng start = new LatLng(Double.parseDouble(RxSPTool.b(getActivity(), "city_latitude")), Double.parseDouble(RxSPTool.b(getActivity(), "city_longitude")));
                routeOverlay = new RouteOverlay(this) {
                    {
                        // Inside the initializer, map names the overlay's own field, so the
                        // activity's MapView has to be reached through TestActivity.this.
                        map = TestActivity.this.map.getMap();
                        startPoint = start;
                        endPoint = shop;
                        addStartEndMarkers();
                    }
                };
                // Runs only after the initializer has set both points and added their markers.
                routeOverlay.zoomToFit();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is torn down first, before the activity's own teardown, which is the reverse of
        // onCreate.
        map.onDestroy();
        super.onDestroy();
    }
}
