// Stand-in for Mob ShareSDK's cn.sharesdk.framework.ShareSDK (sign-in and sharing through third-party
// platforms, a vendor service): hands out one Platform per name, WeChat's being Wechat.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;
import java.util.Map;

public final class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = Wechat.NAME.equals(name) ? new Wechat() : new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
