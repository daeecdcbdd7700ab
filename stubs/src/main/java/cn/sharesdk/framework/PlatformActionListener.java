// Stand-in for Mob ShareSDK's cn.sharesdk.framework.PlatformActionListener: the answer to a platform
// action.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
