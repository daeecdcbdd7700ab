// Stand-in for Mob SecVerify's com.mob.secverify.log.VerifyLog: writes the SDK's debug lines to
// Android's log.
package com.mob.secverify.log;

import android.util.Log;

public final class VerifyLog {

    private static final VerifyLog INSTANCE = new VerifyLog();

    private VerifyLog() {
    }

    public static VerifyLog getInstance() {
        return INSTANCE;
    }

    public void d(String format, Object... args) {
        Log.d("SecVerify", String.format(format, args));
    }
}
