// Stand-in for Mob ShareSDK's cn.sharesdk.framework.PlatformDb: the account data a platform keeps
// after authorisation, read by key; empty until a platform's authorisation puts its user's data in.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }
}
