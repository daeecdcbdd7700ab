// Stand-in for Mob SecVerify's obfuscated com.mob.secverify.login.a, under the names the app's
// CuccOneKeyImpl extends and uses: the base of a carrier's one-tap sign-in, with the context (a_4), the
// app id and key the token exchange is made with (b_3, c) and the phone's telephony service (e_3), which
// init hands it as the SDK does when it loads a carrier's implementation.
package com.mob.secverify.login;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.mob.secverify.core.InternalCallback;
import com.mob.secverify.datatype.AccessCode;
import com.mob.secverify.datatype.VerifyResult;

public abstract class a {

    protected Context a_4;
    protected String b_3;
    protected String c;
    protected TelephonyManager e_3;

    public void init(Context context) {
        a_4 = context;
        e_3 = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public abstract void a(InternalCallback<AccessCode> callback);

    public abstract void b(InternalCallback<VerifyResult> callback);

    public abstract void a();

    public abstract void b();

    public abstract void a(int timeout);

    public abstract void c(boolean debug);
}
