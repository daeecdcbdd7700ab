package cn.lanratra.sdk.net;

/**
 * Asks the licence server whether an app id may use the SDK. The request runs on a background
 * thread, so the callback is called there: onSuccess with the server's answer, or onFailure when no
 * answer came, then onFinish.
 */
public class AuthClient {

    private static final AuthClient instance = new AuthClient();

    private AuthClient() {
    }

    public static AuthClient getInstance() {
        return instance;
    }

    public void requestAuth(final String appId, final AuthCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String response;
                    try {
                        response = LicenceServer.requestAuth(appId);
                    } catch (Exception e) {
                        callback.onFailure();
                        return;
                    }
                    callback.onSuccess(response);
                } finally {
                    callback.onFinish();
                }
            }
        }, "TiSDK-auth").start();
    }

    public interface AuthCallback {
        void onFailure();

        void onSuccess(String response);

        void onFinish();
    }
}
