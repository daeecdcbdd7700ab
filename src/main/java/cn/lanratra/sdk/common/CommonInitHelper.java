package cn.lanratra.sdk.common;

import android.content.Context;

import cn.lanratra.sdk.SdkResourceConfig;

import java.io.File;

/**
 * Makes the folders the SDK keeps its stickers, gifts, watermarks and models in.
 */
public class CommonInitHelper {

    public static void init(Context context) {
        new File(SdkResourceConfig.getStickerPath(context)).mkdirs();
        new File(SdkResourceConfig.getGiftPath(context)).mkdirs();
        new File(SdkResourceConfig.getWatermarkPath(context)).mkdirs();
        new File(SdkResourceConfig.getModelPath(context)).mkdirs();
    }
}
