// Stand-in for the beauty SDK's licence server (a vendor service not reachable here), which AuthClient
// asks: it refuses every app id, so no licence is granted and the beauty feature stays off.
package cn.lanratra.sdk.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class LicenceServer {

    private static final int REFUSED = -1;

    private LicenceServer() {
    }

    public static String requestAuth(String appId) throws JSONException {
        JSONObject answer = new JSONObject();
        answer.put("code", REFUSED);
        answer.put("msg", "licence refused");
        return answer.toString();
    }
}
