package cn.lanratra.sdk;

import android.content.Context;

import java.io.File;

/**
 * Where the SDK keeps its resources on the device, and the download URLs of its stickers, gifts and
 * watermarks. The URLs stay empty until set through TiSDK or filled from an accepted licence.
 */
public class SdkResourceConfig {

    public static String stickerThumbUrl = "";
    public static String stickerUrl = "";
    public static String giftThumbUrl = "";
    public static String giftUrl = "";
    public static String watermarkThumbUrl = "";
    public static String watermarkUrl = "";

    public static boolean showLog;

    public static String getResourcePath(Context context) {
        return new File(context.getFilesDir(), "TiSDK").getAbsolutePath();
    }

    public static String getStickerPath(Context context) {
        return new File(getResourcePath(context), "sticker").getAbsolutePath();
    }

    public static String getGiftPath(Context context) {
        return new File(getResourcePath(context), "gift").getAbsolutePath();
    }

    public static String getWatermarkPath(Context context) {
        return new File(getResourcePath(context), "watermark").getAbsolutePath();
    }

    public static String getModelPath(Context context) {
        return new File(getResourcePath(context), "model").getAbsolutePath();
    }
}
