/*
 * Bootstraps a native library behind one eagerly created instance. Each entry point stores the
 * application context, runs CommonInitHelper, then calls JniMethod.init with a key and the
 * resource path, and records the returned code in one shared InitStatus. The two init overloads
 * first ask AuthClient to authorise the appId. A successful reply supplies the key and fills any
 * resource URLs that are still empty, while a network failure or an unparsable reply falls back to
 * a null key. Static setters write straight into SdkResourceConfig, so values set before init are
 * kept instead of the server's.
 */
package cn.lanratra.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.lanratra.sdk.bean.InitStatus;
import cn.lanratra.sdk.common.CommonInitHelper;
import cn.lanratra.sdk.common.SdkObservable;
import cn.lanratra.sdk.library.JniMethod;
import cn.lanratra.sdk.net.AuthClient;
import cn.lanratra.sdk.net.AuthResult;

import com.google.gson.Gson;

import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

public class TiSDK {
    @SuppressLint("StaticFieldLeak")
    private static TiSDK instance = new TiSDK();

    /**
     * Holds the application context, never the caller's own context, so keeping it in a static
     * does not pin a screen; null until some init overload runs.
     */
    private Context appContext;

    @Keep
    public static void addObserver(Observer observer) {
        // Observers added here get an empty string from notifyObservers after each authorised
        // reply, delivered on the handler's thread.
        instance.observable.addObserver(observer);
    }

    public static TiSDK getInstance() {
        return instance;
    }

    @Keep
    public static String getGiftPath(Context context) {
        return SdkResourceConfig.getGiftPath(context);
    }

    @Keep
    public static String getModelPath(Context context) {
        return SdkResourceConfig.getModelPath(context);
    }

    @Keep
    public static String getStickerPath(Context context) {
        return SdkResourceConfig.getStickerPath(context);
    }

    @Keep
    public static String getWatermarkPath(Context context) {
        return SdkResourceConfig.getWatermarkPath(context);
    }

    /**
     * Returns at once; the outcome reaches the shared InitStatus only when AuthClient calls back,
     * so reading the status straight after this call can still show an earlier code.
     */
    @Keep
    public static void init(@NonNull String appId, @NonNull final Context context) {
        instance.appContext = context.getApplicationContext();
        CommonInitHelper.init(instance.appContext);
        AuthClient.getInstance().requestAuth(appId, new AuthClient.AuthCallback() {
            @Override
            public void onFailure() {
                // Without authorisation the native side is still initialised, with a null key.
                instance.initStatus.setCode(JniMethod.init(null, instance.appContext, SdkResourceConfig.getResourcePath(instance.appContext)));
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any code other than 10001 sets -102 and skips JniMethod.init entirely; for
                    // example a reply carrying code 10002 leaves status -102 and no native call.
                    if (jsonObject.getInt("code") != 10001) {
                        instance.initStatus.setCode(-102);
                    } else {
                        String body = jsonObject.getString("body");
                        AuthResult authResult = new Gson().fromJson(body, AuthResult.class);
                        // Each URL is taken from the server only while it is still empty, so a
                        // value set earlier through setStickerUrl and the other setters survives:
                        // with stickerUrl already "a" and the reply giving "b", it stays "a".
                        if (SdkResourceConfig.stickerThumbUrl.isEmpty()) {
                            SdkResourceConfig.stickerThumbUrl = authResult.getStickerIconUrl();
                        }
                        if (SdkResourceConfig.stickerUrl.isEmpty()) {
                            SdkResourceConfig.stickerUrl = authResult.getStickerUrl();
                        }
                        if (SdkResourceConfig.giftThumbUrl.isEmpty()) {
                            SdkResourceConfig.giftThumbUrl = authResult.getGiftIconUrl();
                        }
                        if (SdkResourceConfig.giftUrl.isEmpty()) {
                            SdkResourceConfig.giftUrl = authResult.getGiftUrl();
                        }
                        if (SdkResourceConfig.watermarkThumbUrl.isEmpty()) {
                            SdkResourceConfig.watermarkThumbUrl = authResult.getWatermarkIconUrl();
                        }
                        if (SdkResourceConfig.watermarkUrl.isEmpty()) {
                            SdkResourceConfig.watermarkUrl = authResult.getWatermarkUrl();
                        }
                        // Posted rather than called directly, so observers run on the handler's
                        // thread; it is queued ahead of JniMethod.init below, which does not wait
                        // for it.
                        instance.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                instance.observable.notifyObservers("");
                            }
                        });
                        instance.initStatus.setCode(JniMethod.init(authResult.getEncryptKey(), instance.appContext, SdkResourceConfig.getResourcePath(instance.appContext)));
                    }
                } catch (JSONException e) {
                    // A malformed reply, or one lacking code or body, is handled like a network
                    // failure: native init with a null key.
                    instance.initStatus.setCode(JniMethod.init(null, instance.appContext, SdkResourceConfig.getResourcePath(instance.appContext)));
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Same flow as the two-argument init, but initCallback.finish receives the status after every
     * outcome; onFinish does nothing, so finish is the only completion signal.
     */
    @Keep
    public static void init(@NonNull String appId, @NonNull final Context context, @NonNull final TiInitCallback initCallback) {
        instance.appContext = context.getApplicationContext();
        CommonInitHelper.init(instance.appContext);
        AuthClient.getInstance().requestAuth(appId, new AuthClient.AuthCallback() {
            @Override
            public void onFailure() {
                instance.initStatus.setCode(JniMethod.init(null, instance.appContext, SdkResourceConfig.getResourcePath(instance.appContext)));
                // The object handed over is the shared status field itself, so a later init call
                // changes what this receiver already holds.
                initCallback.finish(instance.initStatus);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") != 10001) {
                        instance.initStatus.setCode(-102);
                        initCallback.finish(instance.initStatus);
                    } else {
                        String body = jsonObject.getString("body");
                        AuthResult authResult = new Gson().fromJson(body, AuthResult.class);
                        if (SdkResourceConfig.stickerThumbUrl.isEmpty()) {
                            SdkResourceConfig.stickerThumbUrl = authResult.getStickerIconUrl();
                        }
                        if (SdkResourceConfig.stickerUrl.isEmpty()) {
                            SdkResourceConfig.stickerUrl = authResult.getStickerUrl();
                        }
                        if (SdkResourceConfig.giftThumbUrl.isEmpty()) {
                            SdkResourceConfig.giftThumbUrl = authResult.getGiftIconUrl();
                        }
                        if (SdkResourceConfig.giftUrl.isEmpty()) {
                            SdkResourceConfig.giftUrl = authResult.getGiftUrl();
                        }
                        if (SdkResourceConfig.watermarkThumbUrl.isEmpty()) {
                            SdkResourceConfig.watermarkThumbUrl = authResult.getWatermarkIconUrl();
                        }
                        if (SdkResourceConfig.watermarkUrl.isEmpty()) {
                            SdkResourceConfig.watermarkUrl = authResult.getWatermarkUrl();
                        }
                        instance.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                instance.observable.notifyObservers("");
                            }
                        });
                        instance.initStatus.setCode(JniMethod.init(authResult.getEncryptKey(), instance.appContext, SdkResourceConfig.getResourcePath(instance.appContext)));
                        initCallback.finish(instance.initStatus);
                    }
                } catch (JSONException e) {
                    instance.initStatus.setCode(JniMethod.init(null, instance.appContext, SdkResourceConfig.getResourcePath(instance.appContext)));
                    initCallback.finish(instance.initStatus);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Synchronous path with no network call: the key goes straight to JniMethod.init, and the same
     * shared status object the async overloads update is returned.
     */
    @Keep
    public static InitStatus initOffline(String key, Context context) {
        instance.appContext = context.getApplicationContext();
        CommonInitHelper.init(instance.appContext);
        instance.initStatus.setCode(JniMethod.init(key, instance.appContext, SdkResourceConfig.getResourcePath(instance.appContext)));
        return instance.initStatus;
    }

    @Keep
    public static void setLog(boolean show) {
        // Only stores the flag; it takes effect wherever SdkResourceConfig.showLog is read.
        SdkResourceConfig.showLog = show;
    }

    /**
     * These URL setters overwrite unconditionally; called after a successful init they replace the
     * server values, and called before it they stop init from filling them.
     */
    @Keep
    public static void setGiftThumbUrl(String url) {
        SdkResourceConfig.giftThumbUrl = url;
    }

    @Keep
    public static void setGiftUrl(String url) {
        SdkResourceConfig.giftUrl = url;
    }

    @Keep
    public static void setStickerThumbUrl(String url) {
        SdkResourceConfig.stickerThumbUrl = url;
    }

    @Keep
    public static void setStickerUrl(String url) {
        SdkResourceConfig.stickerUrl = url;
    }

    @Keep
    public static void setWatermarkThumbUrl(String url) {
        SdkResourceConfig.watermarkThumbUrl = url;
    }

    @Keep
    public static void setWatermarkUrl(String url) {
        SdkResourceConfig.watermarkUrl = url;
    }

    private final String tag = "TiSDK";
    /**
     * One status object for the instance's lifetime; every init path overwrites its code instead
     * of creating a new one.
     */
    private InitStatus initStatus = new InitStatus();
    private SdkObservable observable = new SdkObservable();
    /**
     * Created with the instance, so its looper is fixed at class initialisation, not at init time.
     */
    private Handler handler = new Handler();

    /**
     * Private so the eagerly created static instance stays the only one.
     */
    private TiSDK() {
    }

    @Keep
    public interface TiInitCallback {
        void finish(InitStatus status);
    }

    /**
     * Returns null before any init or initOffline call.
     */
    public Context getContext() {
        return this.appContext;
    }
}
