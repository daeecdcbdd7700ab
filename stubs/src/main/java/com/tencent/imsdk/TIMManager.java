// Stand-in for Tencent IM's com.tencent.imsdk.TIMManager (native SDK, vendor messaging service not
// reachable here): the one manager, holding the user configuration it is given; requests to the
// service answer through the callback's onError, later and on the main thread, as with the service
// out of reach.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

public class TIMManager {

    private static final int SERVICE_UNREACHABLE = -1;

    private static final TIMManager INSTANCE = new TIMManager();

    private TIMUserConfig userConfig;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void setUserConfig(TIMUserConfig config) {
        this.userConfig = config;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        unreachable(callBack);
    }

    public void logout(TIMCallBack callBack) {
        unreachable(callBack);
    }

    private void unreachable(final TIMCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(SERVICE_UNREACHABLE, "the IM service cannot be reached");
            }
        });
    }
}
