// Stand-in for Mob SecVerify's com.mob.secverify.OperationCallback: the answer to an operation such
// as pre-verification.
package com.mob.secverify;

import com.mob.secverify.exception.VerifyException;

public abstract class OperationCallback<T> {

    public abstract void onComplete(T data);

    public abstract void onFailure(VerifyException e);
}
