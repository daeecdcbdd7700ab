// Stand-in for Tencent IM's com.tencent.imsdk.TIMSdkConfig: the SDK start-up settings; the app only
// declares a field of this type.
package com.tencent.imsdk;

public class TIMSdkConfig {
}
