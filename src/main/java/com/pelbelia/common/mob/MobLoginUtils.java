/*
 * Wraps the SecVerify one-tap login and the ShareSDK WeChat login, and turns each SDK's listener
 * events into calls on a single MobCallBack. On success, preVerify passes no data, while secLogin
 * and wxLogin each pass a VerifyData. secLogin builds it from the operator token, token and
 * operator. wxLogin builds it from the stored openid and unionid. The SDK exception or throwable
 * never reaches the caller, so callers only learn that an error happened.
 */
package com.pelbelia.common.mob;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.secverify.OperationCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;

import java.util.HashMap;

public class MobLoginUtils {

    /**
     * 取号
     */
    public static void preVerify(MobCallBack callBack) {
        // Because the result type is Void, the success data is always null, so callers of
        // preVerify cannot get a payload from onSuccess.
        SecVerify.preVerify(new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                // 取号成功
                callBack.onSuccess(data);
            }

            // The VerifyException is dropped here, so the caller sees only onError and not the
            // reason.
            @Override
            public void onFailure(VerifyException e) {
                // 接口调⽤失败
                callBack.onError();
            }
        });
    }


    /***
     * 一键登录
     */
    public static void secLogin(UiSettings uiSettings, MobCallBack callBack) {
        // 验证前的UI配置
        SecVerify.setUiSettings(uiSettings);
        // 1. 设置授权回调监听
        // 2. 调⽤授权⻚
        SecVerify.verify(new VerifyCallback() {
            // Choosing another login method is reported as onFinish, so callers of secLogin should
            // treat onFinish as that choice.
            @Override
            public void onOtherLogin() {
                // ⽤户点击其他登录⽅式的事件回调
                callBack.onFinish();
            }

            @Override
            public void onUserCanceled() {
                // ⽤户点击授权⻚返回按钮的事件回调
                callBack.onCancel();
            }

            // This uses the three-argument VerifyData form (operator token, token, operator),
            // which is different from the two-argument WeChat form below.
            @Override
            public void onComplete(VerifyResult data) {
                // 授权成功后的回调，返回⽤户的token、运营商等信息
                callBack.onSuccess(new VerifyData(data.getOpToken(), data.getToken(), data.getOperator()));
            }

            // Any failure of the authorization page becomes a plain onError with no details.
            @Override
            public void onFailure(VerifyException e) {
                // 授权页失败的回调
                callBack.onError();
            }
        });
    }

    /**
     * 微信登录
     */
    public static void wxLogin(MobCallBack callBack) {
        // 获取微信登录实例
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // 设置登录监听并回调
        platform.setPlatformActionListener(new PlatformActionListener() {
            // 取消登录回调
            @Override
            public void onCancel(Platform p, int args) {
                // The platform and action arguments are ignored, so every cancel looks the same to
                // the caller.
                callBack.onCancel();
            }

            @Override
            public void onComplete(Platform p, int args, HashMap<String, Object> h) {
                // The ids are read from the platform's stored data, not from the result map h, and
                // are passed as openid first, then unionid.
                callBack.onSuccess(new VerifyData(p.getDb().get("openid"), p.getDb().get("unionid")));
            }

            // 登录失败回调
            @Override
            public void onError(Platform p, int args, Throwable t) {
                // The throwable is only printed to the log, and the caller receives onError
                // without it.
                t.printStackTrace();
                callBack.onError();
            }
        });
        // This starts the request whose result reaches the listener set above; the listener is
        // attached first so no outcome is missed.
        platform.showUser(null);
    }
}
