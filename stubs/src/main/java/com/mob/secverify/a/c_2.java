// Stand-in for Mob SecVerify's obfuscated com.mob.secverify.a.c_2, under the name the app's
// CuccOneKeyImpl calls: a(HashMap) writes a map out as JSON text for the log.
package com.mob.secverify.a;

import org.json.JSONObject;

import java.util.HashMap;

public final class c_2 {

    private c_2() {
    }

    public static String a(HashMap map) {
        return new JSONObject(map).toString();
    }
}
