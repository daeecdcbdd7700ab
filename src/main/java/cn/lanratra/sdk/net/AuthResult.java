package cn.lanratra.sdk.net;

/**
 * The body of an accepted licence answer: the resource URLs and the key the native init runs with.
 */
public class AuthResult {

    private String stickerIconUrl;
    private String stickerUrl;
    private String giftIconUrl;
    private String giftUrl;
    private String watermarkIconUrl;
    private String watermarkUrl;
    private String encryptKey;

    public String getStickerIconUrl() {
        return stickerIconUrl;
    }

    public String getStickerUrl() {
        return stickerUrl;
    }

    public String getGiftIconUrl() {
        return giftIconUrl;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getWatermarkIconUrl() {
        return watermarkIconUrl;
    }

    public String getWatermarkUrl() {
        return watermarkUrl;
    }

    public String getEncryptKey() {
        return encryptKey;
    }
}
