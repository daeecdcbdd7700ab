// Stand-in for AMap search's com.amap.api.services.geocoder.GeocodeSearch (AMap's geocoding web
// service, which can't be had here): an address is looked up on the stand-in server named by the
// server setting (system property powercar.server), whose "geocode" endpoint answers from its table
// of cities. The listener gets, on the main thread, result code 1000 and the places found (none for
// an unknown address), or SERVICE_UNREACHABLE when no server is set, it can't be reached or it refuses
// the look-up (an empty address).
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GeocodeSearch {

    private static final String SERVER_PROPERTY = "powercar.server";
    private static final int SUCCESS = 1000;
    private static final int SERVICE_UNREACHABLE = -1;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        Observable.fromCallable(() -> lookUp(query.getLocationName()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addresses -> listener.onGeocodeSearched(new GeocodeResult(addresses), SUCCESS),
                        error -> listener.onGeocodeSearched(null, SERVICE_UNREACHABLE));
    }

    private static List<GeocodeAddress> lookUp(String address) throws IOException {
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl base = server == null ? null : HttpUrl.parse(server.trim());
        if (base == null) {
            throw new IOException("no server set: " + SERVER_PROPERTY);
        }
        HttpUrl url = base.newBuilder().addPathSegment("geocode").addQueryParameter("address", address).build();
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (body.get("code").getAsInt() != 0) {
                throw new IOException(body.get("msg").getAsString());
            }
            List<GeocodeAddress> found = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("data")) {
                JsonObject city = e.getAsJsonObject();
                found.add(new GeocodeAddress(city.get("name").getAsString(), city.get("province").getAsString(), city.get("adcode").getAsString(),
                        new LatLonPoint(city.get("lat").getAsDouble(), city.get("lng").getAsDouble())));
            }
            return found;
        }
    }
}
