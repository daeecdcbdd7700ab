// Stand-in for Mob SecVerify's com.mob.secverify.exception.VerifyException: a failed sign-in step,
// with its kind and cause.
package com.mob.secverify.exception;

public class VerifyException extends Exception {

    private final VerifyErr err;

    public VerifyException(VerifyErr err, Throwable cause) {
        super(err.name(), cause);
        this.err = err;
    }
}
