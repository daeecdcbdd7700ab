/*
 * Fixed app settings: debug mode off, the app package name, and version code 43.
 */
package com.application.powercar.other;

public final class AppConfig {

    public static boolean isDebug() {
        return false;
    }

    public static String getPackageName() {
        return "com.application.powercar";
    }

    public static int getVersionCode() {
        return 43;
    }
}
