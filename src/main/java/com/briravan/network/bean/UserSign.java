/*
 * Holds a single userSig string, read through its getter.
 */
package com.briravan.network.bean;

public class UserSign {
    private String userSig;

    public String getUserSig() {
        return userSig;
    }
}
