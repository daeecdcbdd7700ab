// Stand-in for Mob SecVerify's com.mob.secverify.datatype.AccessCode: a carrier access code, with the
// carrier's response text and the time (ms) it expires at.
package com.mob.secverify.datatype;

public abstract class AccessCode {

    private final String resp;
    private final long expireAt;

    protected AccessCode(String resp, long expireAt) {
        this.resp = resp;
        this.expireAt = expireAt;
    }

    public String getResp() {
        return resp;
    }

    public long getExpireAt() {
        return expireAt;
    }
}
