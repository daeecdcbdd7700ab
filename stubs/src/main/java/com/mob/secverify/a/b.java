// Stand-in for Mob SecVerify's obfuscated com.mob.secverify.a.b, under the names the app's
// CuccOneKeyImpl calls: c(String) stores the SIM serial the cached access code belongs to, d() reads it.
package com.mob.secverify.a;

public final class b {

    private static String simSerial;

    private b() {
    }

    public static synchronized void c(String serial) {
        simSerial = serial;
    }

    public static synchronized String d() {
        return simSerial;
    }
}
