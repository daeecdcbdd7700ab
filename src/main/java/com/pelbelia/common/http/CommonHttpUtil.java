/*
 * Requests the module's server config through the cached Retrofit service for a fixed host. The
 * request runs on an IO thread and the result is delivered on the main thread. On success the data
 * is stored in CommonAppConfig before the callback receives it. The failure override is empty, so
 * the callback runs only on success.
 */
package com.pelbelia.common.http;

import com.application.powercar.commonp.BaseObserver;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.utlis.RetrofitUtil;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.CommonAppContext;
import com.pelbelia.common.bean.ConfigBean;
import com.pelbelia.common.interfaces.CommonCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The module's common requests, sent to the app's server.
 */
public class CommonHttpUtil {

    private static final String HOST = "https://api.example/";

    /**
     * Loads the server config, keeps it in CommonAppConfig and hands it to the callback.
     */
    public static void getConfig(final CommonCallback<ConfigBean> callback) {
        // createService caches the service by base URL, so repeated calls reuse one service.
        RetrofitUtil.getInstance().createService(HOST)
                .getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ConfigBean>(CommonAppContext.sInstance) {
                    @Override
                    protected void onSuccees(BaseResult<ConfigBean> result) throws Exception {
                        // The config is stored before the callback runs, so code started by the
                        // callback can already read it from CommonAppConfig.
                        CommonAppConfig.getInstance().setConfig(result.getData());
                        callback.callback(result.getData());
                    }

                    // Nothing is done on failure, and the callback is not called.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                });
    }
}
