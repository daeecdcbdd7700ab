package com.application.powercar.helper;

/**
 * describe：清单工具类
 */
public final class ManifestHelper {
}
