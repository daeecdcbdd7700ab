package com.pelbelia.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelbelia.common.bean.ConfigBean;
import com.vondear.rxtool.RxSPTool;

/**
 * The live/IM module's shared state: the signed-in user's uid (kept across launches), the app's
 * token, the server config, the beauty switch, the goods ids chosen for a live and whether the
 * home screen has been launched.
 */
public class CommonAppConfig {

    private static final String SP_NAME = "common_app_config";
    private static final String KEY_UID = "uid";
    /**
     * The key under which the app stores its login token.
     */
    private static final String KEY_TOKEN = "myToken";

    private static CommonAppConfig sInstance;

    private String mUid;
    private ConfigBean mConfig;
    private boolean mTiBeautyEnable;
    private boolean mLaunched;
    private String mIds;

    private CommonAppConfig() {
    }

    public static CommonAppConfig getInstance() {
        if (sInstance == null) {
            synchronized (CommonAppConfig.class) {
                if (sInstance == null) {
                    sInstance = new CommonAppConfig();
                }
            }
        }
        return sInstance;
    }

    public String getUid() {
        if (TextUtils.isEmpty(mUid)) {
            mUid = getSp().getString(KEY_UID, null);
        }
        return mUid;
    }

    public void setUid(String uid) {
        mUid = uid;
        getSp().edit().putString(KEY_UID, uid).apply();
    }

    public String getToken() {
        return RxSPTool.b(CommonAppContext.sInstance, KEY_TOKEN);
    }

    public void setConfig(ConfigBean config) {
        mConfig = config;
    }

    public void setTiBeautyEnable(boolean tiBeautyEnable) {
        mTiBeautyEnable = tiBeautyEnable;
    }

    public void setLaunched(boolean launched) {
        mLaunched = launched;
    }

    /**
     * The chosen goods ids followed by the goods type, as the goods picker stores them.
     */
    public void setIds(String ids) {
        mIds = ids;
    }

    private SharedPreferences getSp() {
        return CommonAppContext.sInstance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
