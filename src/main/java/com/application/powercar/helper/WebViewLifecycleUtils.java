package com.application.powercar.helper;

/**
 * Declares no members and is final, so it holds no state or behaviour.
 */
public final class WebViewLifecycleUtils {
}
