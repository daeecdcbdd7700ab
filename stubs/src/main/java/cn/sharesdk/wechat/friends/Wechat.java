// Stand-in for Mob ShareSDK's cn.sharesdk.wechat.friends.Wechat: the WeChat platform. The WeChat user
// is the device's: one per device, whose openid and unionid are drawn from the device's Android ID
// (Settings.Secure.ANDROID_ID) and are hexadecimal. A device without an Android ID has no WeChat user,
// and asking for it answers through onError.
package cn.sharesdk.wechat.friends;

import android.app.ActivityThread;
import android.provider.Settings;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.UUID;

public final class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }

    @Override
    protected HashMap<String, Object> user() {
        String device = Settings.Secure.getString(ActivityThread.currentApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(device)) {
            return null;
        }
        HashMap<String, Object> user = new HashMap<>();
        for (String key : new String[]{"openid", "unionid"}) {
            String id = UUID.nameUUIDFromBytes((key + ":" + device).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            getDb().put(key, id);
            user.put(key, id);
        }
        return user;
    }
}
