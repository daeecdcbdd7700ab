// Stand-in for Tencent IM's com.tencent.imsdk.TIMCallBack: the answer to a request to the IM service.
package com.tencent.imsdk;

public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
