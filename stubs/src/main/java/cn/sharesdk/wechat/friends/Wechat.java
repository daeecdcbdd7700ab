// Stand-in for Mob ShareSDK's cn.sharesdk.wechat.friends.Wechat: names the WeChat platform.
package cn.sharesdk.wechat.friends;

public final class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
