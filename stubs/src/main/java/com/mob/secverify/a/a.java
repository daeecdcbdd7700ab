// Stand-in for Mob SecVerify's obfuscated com.mob.secverify.a.a, under the name the app's
// CuccOneKeyImpl calls: a() gives the SDK's count that decides whether the SIM serial is checked;
// nothing in this stand-in raises it.
package com.mob.secverify.a;

public final class a {

    private static int count;

    private a() {
    }

    public static int a() {
        return count;
    }
}
