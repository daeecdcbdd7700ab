/*
 * Asks the app's server for the signed-in user's info with the token held by CommonAppConfig,
 * sending the request on an IO thread and handling the answer on the main thread. Only an answer
 * with code 0 and non-null data goes on: it builds a UserBean from the numeric ID, stores that id
 * as the module's uid, then hands the bean to the callback. Any other answer, and any request
 * error, returns without calling the callback.
 */
package com.pelbelia.main.http;

import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.UserInfo;
import com.briravan.network.utlis.RetrofitUtil;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.bean.UserBean;
import com.pelbelia.common.interfaces.CommonCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests of the module's main pages, sent to the app's server.
 */
public class MainHttpUtil {

    private static final String HOST = "https://api.example/";

    /**
     * Loads the signed-in user's base info with the app's token and stores the user's id as the
     * module's uid.
     */
    public static void getBaseInfo(final CommonCallback<UserBean> callback) {
        RetrofitUtil.getInstance().createService(HOST)
                .getUserInfo(CommonAppConfig.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<UserInfo>>() {
                    @Override
                    public void accept(BaseResult<UserInfo> result) {
                        UserInfo info = result.getData();
                        // A non-zero code is checked before the data, so an answer that carries
                        // data along with an error code still stops here.
                        if (result.getCode() != 0 || info == null) {
                            return;
                        }
                        // The numeric ID becomes the bean's string id, for example 42 becomes
                        // "42".
                        UserBean bean = new UserBean(String.valueOf(info.getID()));
                        // The uid is stored before the callback runs, so code started from the
                        // callback already reads the new uid.
                        CommonAppConfig.getInstance().setUid(bean.getId());
                        callback.callback(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                    }
                });
    }
}
