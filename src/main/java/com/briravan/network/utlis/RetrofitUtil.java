/*
 * Builds Retrofit services that share one OkHttpClient and caches one service per base URL. The
 * client's interceptor reads a system property on every request. When the property parses as a
 * URL, the interceptor replaces only the request's scheme, host and port and keeps the path and
 * query.
 */
package com.briravan.network.utlis;

import com.briravan.network.service.Service;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    /** When set (e.g. http://127.0.0.1:8080), every request goes to this scheme, host and port. */
    public static final String SERVER_PROPERTY = "powercar.server";

    private static final RetrofitUtil INSTANCE = new RetrofitUtil();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                String server = System.getProperty(SERVER_PROPERTY);
                // A blank or malformed value makes HttpUrl.parse return null, so the request goes
                // out unchanged.
                HttpUrl target = server == null ? null : HttpUrl.parse(server.trim());
                if (target != null) {
                    HttpUrl url = request.url().newBuilder()
                            .scheme(target.scheme())
                            .host(target.host())
                            .port(target.port())
                            .build();
                    // A Request cannot be changed in place, so a copy is built with the new URL.
                    request = request.newBuilder().url(url).build();
                }
                return chain.proceed(request);
            })
            .build();

    private final Map<String, Service> services = new HashMap<>();

    public static RetrofitUtil getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * Synchronized because the HashMap is not thread-safe. A base URL seen before returns the
     * cached service, so the Gson converter and the RxJava2 adapter are set up once for each URL.
     */
    public synchronized Service createService(String baseUrl) {
        Service service = services.get(baseUrl);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Service.class);
            services.put(baseUrl, service);
        }
        return service;
    }
}
