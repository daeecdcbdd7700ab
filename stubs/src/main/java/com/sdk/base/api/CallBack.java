// Stand-in for the China Unicom one-tap sign-in SDK's com.sdk.base.api.CallBack: the SDK's success or
// failure answer.
package com.sdk.base.api;

public interface CallBack<T> {

    void onSuccess(int resultCode, String resultMsg, int event, T result, String resultType);

    void onFailed(int resultCode, int event, String resultMsg, String resultType);
}
