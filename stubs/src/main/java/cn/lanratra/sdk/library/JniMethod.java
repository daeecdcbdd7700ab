// Stand-in for the beauty SDK's native library, cn.lanratra.sdk.library.JniMethod (a native image
// engine that checks the key it is started with): the engine is not here, so init accepts no key and
// always answers with a refusal code; the beauty feature stays off.
package cn.lanratra.sdk.library;

import android.content.Context;

public final class JniMethod {

    private static final int KEY_REFUSED = -101;

    private JniMethod() {
    }

    public static int init(String key, Context context, String resourcePath) {
        return KEY_REFUSED;
    }
}
