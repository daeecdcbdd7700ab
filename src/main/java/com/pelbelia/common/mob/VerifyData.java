package com.pelbelia.common.mob;

/**
 * Sign-in result handed to MobCallBack.onSuccess: the one-click login's op token, token and
 * operator, or WeChat's openid (as op token) and unionid (as token).
 */
public class VerifyData {

    private String opToken;
    private String token;
    private String operator;

    public VerifyData(String opToken, String token) {
        this.opToken = opToken;
        this.token = token;
    }

    public VerifyData(String opToken, String token, String operator) {
        this(opToken, token);
        this.operator = operator;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getToken() {
        return token;
    }
}
