// Stand-in for Tencent IM's com.tencent.imsdk.TIMUserStatusListener: told when the session is taken
// over by another device or its signature expires.
package com.tencent.imsdk;

public interface TIMUserStatusListener {

    void onForceOffline();

    void onUserSigExpired();
}
