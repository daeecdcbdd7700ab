// Stand-in for Mob SecVerify's com.mob.secverify.exception.VerifyErr: the kinds of sign-in error.
package com.mob.secverify.exception;

public enum VerifyErr {
    C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR
}
