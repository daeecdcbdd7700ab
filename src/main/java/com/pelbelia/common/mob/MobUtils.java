/*
 * Opens the one-key share panel with a fixed title and text, with SSO authorization turned off.
 * shareUrl adds the launcher icon and a fixed link, while shareImg adds only the image the caller
 * passes in.
 */
package com.pelbelia.common.mob;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.pelbelia.common.R;

/**
 * 分享功能
 */
public class MobUtils {

    /**
     * 分享链接
     */
    public static void shareUrl(Context context) {
        // A new OnekeyShare is built on every call, so no settings carry over from one share to
        // the next.
        OnekeyShare onekeyShare = new OnekeyShare();
        //关闭sso授权
        onekeyShare.disableSSOWhenAuthorize();
        //title:标题
        onekeyShare.setTitle("鲸动");
        //text:分享文本
        onekeyShare.setText("邀您与我们一起加入5G车生活创业新时代");
        //imageData：图片缩略图
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launch);
        // The icon is decoded from resources on every share, and BitmapFactory returns null if it
        // cannot be decoded.
        onekeyShare.setImageData(bitmap);
        //url：分享链接
        onekeyShare.setUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.application.briravan");
        //分享窗口
        onekeyShare.show(context);
    }


    /**
     * 分享图片
     */
    public static void shareImg(Context context, Bitmap bitmap) {
        // No URL is set here, so this share carries only the title, the text and the given image.
        OnekeyShare onekeyShare = new OnekeyShare();
        //关闭sso授权
        onekeyShare.disableSSOWhenAuthorize();
        //title：标题
        onekeyShare.setTitle("鲸动");
        //text:分享文本
        onekeyShare.setText("邀您与我们一起加入5G车生活创业新时代");
        //imageData：分享的图片
        onekeyShare.setImageData(bitmap);
        //分享窗口
        onekeyShare.show(context);
    }
}
