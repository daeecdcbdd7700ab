// Stand-in for Mob ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare (the share sheet, sending through
// platforms not reachable here): holds what is to be shared; show() shares nothing, as no platform
// can be reached.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

public class OnekeyShare {

    private boolean ssoDisabled;
    private String title;
    private String text;
    private Bitmap imageData;
    private String url;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
    }
}
