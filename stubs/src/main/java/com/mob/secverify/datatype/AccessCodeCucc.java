// Stand-in for Mob SecVerify's com.mob.secverify.datatype.AccessCodeCucc: an access code built from
// the China Unicom SDK's answer (code, message, event, result, type). The response text is that answer
// as JSON; no expiry is known from it, so it counts as expired.
package com.mob.secverify.datatype;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessCodeCucc extends AccessCode {

    public AccessCodeCucc(int resultCode, String resultMsg, int event, Object result, String resultType) {
        super(toJson(resultCode, resultMsg, event, result, resultType), 0L);
    }

    private static String toJson(int resultCode, String resultMsg, int event, Object result, String resultType) {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", resultCode);
            json.put("resultMsg", resultMsg);
            json.put("event", event);
            json.put("resultData", result == null ? null : String.valueOf(result));
            json.put("resultType", resultType);
        } catch (JSONException e) {
            return String.valueOf(resultMsg);
        }
        return json.toString();
    }
}
