// Stand-in for Tencent IM's com.tencent.imsdk.TIMConnListener: told of the connection to the IM service.
package com.tencent.imsdk;

public interface TIMConnListener {

    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
