// Stand-in for Mob SecVerify's obfuscated com.mob.secverify.core.b, under the name the app's
// CuccOneKeyImpl calls: the one cache of the carrier access code, set by a(AccessCode), read by c().
package com.mob.secverify.core;

import com.mob.secverify.datatype.AccessCode;

public final class b {

    private static final b INSTANCE = new b();

    private AccessCode accessCode;

    private b() {
    }

    public static b a() {
        return INSTANCE;
    }

    public synchronized void a(AccessCode code) {
        this.accessCode = code;
    }

    public synchronized AccessCode c() {
        return accessCode;
    }
}
