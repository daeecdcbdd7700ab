// Stand-in for Mob SecVerify's com.mob.secverify.core.InternalCallback: the SDK's inner success or
// failure answer.
package com.mob.secverify.core;

import com.mob.secverify.exception.VerifyException;

public abstract class InternalCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onFailure(VerifyException e);
}
