/*
 * Holds four text values: token, mobile, openid and unionid. With no setters, each keeps whatever
 * was written into the field, or null.
 */
package com.briravan.network.bean;

public class Authorize {
    private String token;
    private String mobile;
    private String openid;
    private String unionid;

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
