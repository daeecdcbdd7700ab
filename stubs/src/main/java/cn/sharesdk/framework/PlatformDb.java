// Stand-in for Mob ShareSDK's cn.sharesdk.framework.PlatformDb: the account data a platform keeps
// after authorisation, read by key; empty until an authorisation succeeds, which none does here.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }
}
