// Stand-in for Mob SecVerify's com.mob.secverify.VerifyCallback: the answer of the one-tap sign-in page.
package com.mob.secverify;

import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;

public abstract class VerifyCallback {

    public abstract void onOtherLogin();

    public abstract void onUserCanceled();

    public abstract void onComplete(VerifyResult data);

    public abstract void onFailure(VerifyException e);
}
