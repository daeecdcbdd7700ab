package com.pelbelia.common.http;

import com.briravan.network.bean.BaseResult;
import com.briravan.network.utlis.RetrofitUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.bean.ConfigBean;
import com.pelbelia.common.interfaces.CommonCallback;
import com.pelbelia.common.utils.L;

import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The module's common requests. The config has no endpoint in the app's Service, so it is a plain
 * request on the app's HTTP client, which the server setting moves like the app's requests.
 */
public class CommonHttpUtil {

    private static final String HOST = "http://api.example/";

    /**
     * Loads the server config, keeps it in CommonAppConfig and hands it to the callback.
     */
    public static void getConfig(final CommonCallback<ConfigBean> callback) {
        final Request request = new Request.Builder().url(HOST + "api/config").get().build();
        Observable.fromCallable(new Callable<BaseResult<ConfigBean>>() {
            @Override
            public BaseResult<ConfigBean> call() throws Exception {
                try (Response response = RetrofitUtil.getInstance().getClient().newCall(request).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    return new Gson().fromJson(response.body().string(),
                            new TypeToken<BaseResult<ConfigBean>>() {
                            }.getType());
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<ConfigBean>>() {
                    @Override
                    public void accept(BaseResult<ConfigBean> result) {
                        if (result.getCode() != 0 || result.getData() == null) {
                            L.e("getConfig: " + result.getMsg());
                            return;
                        }
                        CommonAppConfig.getInstance().setConfig(result.getData());
                        callback.callback(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        L.e("getConfig: " + e);
                    }
                });
    }
}
