/*
 * Sets up process-wide services when the application starts: toasts, image loading, crash capture
 * and reporting, the X5 web core, push, and the Tencent IM user configuration, each through its
 * library's static entry point. It also holds two static values shared across the process, the
 * logged-in user and a payment flag. Separately, initBeautySdk starts TiSDK at most once per
 * process when handed a non-empty licence, and toggles the beauty flag in CommonAppConfig.
 */
package com.application.powercar.commonp;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import cn.lanratra.sdk.TiSDK;

import com.application.powercar.other.AppConfig;
import com.application.powercar.other.EventBusManager;
import com.application.powercar.ui.activity.CrashActivity;
import com.application.powercar.ui.activity.HomeActivity;
import com.hjq.image.ImageLoader;
import com.hjq.toast.ToastInterceptor;
import com.hjq.toast.ToastUtils;
import com.briravan.commonres.utils.InitHelper;
import com.briravan.network.bean.UserInfo;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.smtt.sdk.QbSdk;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.RxTool;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.CommonAppContext;
import com.pelbelia.common.utils.L;
import com.pelbelia.im.utils.ImMessageUtil;
import com.pelbelia.im.utils.ImPushUtil;

import java.util.HashMap;
import java.util.List;

public final class MyApplication extends CommonAppContext {

    private TIMSdkConfig timSdkConfig;


    /**
     * Log tag for every IM listener callback below.
     */
    private String tag = "Tim";

    /**
     * Set once initBeautySdk has started TiSDK and never cleared.
     */
    private boolean mBeautyInited;

    /**
     * Public and static, so any code may read or replace it directly without the setter; null
     * until something stores a user.
     */
    public static UserInfo userInfo;

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo userInfo) {
        MyApplication.userInfo = userInfo;
    }

    //增加里面的参数，设置为全局参数
    private static int payFlag;

    /**
     * payFlag starts at 0 and holds whatever int setPayFlag last stored; neither accessor checks
     * the value.
     */
    public static int getPayFlag() {
        return payFlag;
    }

    public static void setPayFlag(int flag) {
        payFlag = flag;
    }

    @Override
    public void onCreate() {
        // Runs the CommonAppContext setup before anything here.
        super.onCreate();

        // initSDK's early return only leaves that method, so in the LeakCanary analysis process
        // the remaining steps of onCreate still run.
        initSDK(this);
        MultiDex.install(this);

        RxTool.a(this);

        // The speedy class loader option is handed to QbSdk before initX5Environment below, the
        // call that starts the core.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        QbSdk.initTbsSettings(map);

//        初始化推送：
        ImPushUtil.getInstance().init(this);
        ImMessageUtil.getInstance().init();



        // Binds a user configuration whose listeners only log to the TIMManager singleton.
        IM();

        InitHelper.init(this, AppConfig.isDebug());

        // Lets the X5 core download over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        // Both callbacks only log; a failed view init is not acted upon.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            public void onViewInitFinished(boolean success) {
                RxLogTool.a("qbs:success " + success);
            }

            public void onCoreInitFinished() {
                RxLogTool.a("qbs:success 1111111");

            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);

    }


    /**
     * Static and taking any Application, so it relies on none of this instance's fields.
     */
    public static void initSDK(Application application) {
        /**内存泄漏检测*/
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // LeakCanary runs heap analysis in its own process; returning here leaves that process
            // without the toast, image, crash and reporting setup below.
            return;
        }
        // 设置 Toast 拦截器
        ToastUtils.setToastInterceptor(new ToastInterceptor() {
            @Override
            public boolean intercept(Toast toast, CharSequence text) {
                // The parent decides; this override only logs, an error for an intercepted empty
                // toast and the text otherwise, and returns the same decision.
                boolean intercept = super.intercept(toast, text);
                if (intercept) {
                    Log.e("Toast", "空 Toast");
                } else {
                    Log.i("Toast", text.toString());
                }
                return intercept;
            }
        });
        ToastUtils.init(application);
        ImageLoader.init(application);
        EventBusManager.clearStickyEvents();
        // Installs the crash handler; the Bugly call after it passes false as its debug flag, and
        // the CaocConfig chain restarts into HomeActivity, shows CrashActivity, tracks activities
        // and sets a 2000 ms minimum between handled crashes.
        CustomActivityOnCrash.install(application);
        //bugly sdk
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);

        // 全局崩溃处理配置
        CaocConfig.Builder.create()
                .backgroundMode(1)
                .enabled(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .restartActivity(HomeActivity.class)
                .errorActivity(CrashActivity.class)
                .apply();

    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


    /**
     * Every listener only logs under the "Tim" tag, so forced logouts, expired signatures and
     * disconnects show up in the log and nowhere else.
     */
    private void IM() {

        // 设置用户配置
        TIMUserConfig userConfig = new TIMUserConfig()
                // 设置用户状态变更事件监听器
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        //被其他终端踢下线
                        Log.i(tag, "onForceOffline");
                    }

                    @Override
                    public void onUserSigExpired() {
                        //用户签名过期了，需要刷新userSig重新登录SDK
                        Log.i(tag, "onUserSigExpired");
                    }
                })
                // 设置连接状态事件监听器
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                        Log.i(tag, "onConnected");
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                        Log.i(tag, "onDisconnected");

                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                        Log.i(tag, "onWifiNeedAuth");
                    }
                })
                // 设置群组资料变更事件监听器
                .setGroupEventListener(new TIMGroupEventListener() {
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                        Log.i(tag, "onGroupTipsEvent, type: " + elem.getTipsType());
                    }
                })
                // 设置会话刷新监听器
                .setRefreshListener(new TIMRefreshListener() {
                    @Override
                    public void onRefresh() {
                        Log.i(tag, "onRefresh");
                    }

                    @Override
                    public void onRefreshConversation(List<TIMConversation> conversations) {
                        // Logs only the number of refreshed conversations, not their contents.
                        Log.i(tag, "onRefreshConversation, conversation size: " + conversations.size());
                    }
                });
        // With storage disabled the IM SDK keeps no local message store for this user.
        userConfig.disableStorage();
        //开启消息已读回执
        userConfig.enableReadReceipt(true);

        // 将用户配置与通讯管理器进行绑定
        TIMManager.getInstance().setUserConfig(userConfig);
    }

    public boolean isLogin() {

        if (TextUtils.isEmpty(RxSPTool.b(this, Key.Token))) {
            return true;
        }

        return false;
    }


    /***
     * 初始化美颜
     */
    public void initBeautySdk(String licence) {
        // Trace: "abc" starts TiSDK and enables beauty; a later "" disables it; a later "abc"
        // finds the flag already set, so neither init nor re-enabling happens and beauty stays
        // disabled.
        if (!TextUtils.isEmpty(licence)) {
            if (!mBeautyInited) {
                // Set before calling TiSDK.init, which returns before authorisation finishes, so
                // the flag records that init was started, not that it succeeded.
                mBeautyInited = true;
                TiSDK.init(licence, this);
                // Beauty is enabled as soon as init is started, without waiting for TiSDK's
                // status.
                CommonAppConfig.getInstance().setTiBeautyEnable(true);
                L.e("萌颜初始化------->");
            }
        } else {
            CommonAppConfig.getInstance().setTiBeautyEnable(false);
        }
    }

}
