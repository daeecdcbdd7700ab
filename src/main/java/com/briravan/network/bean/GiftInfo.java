/*
 * Describes a gift by id and image, optionally with the giver's name and the giverAdvter string;
 * three constructors cover id-and-image, all four fields, and none.
 */
package com.briravan.network.bean;

public class GiftInfo {

    private String giftImg;
    private String giftId;

    private String giverName;
    private String giverAdvter;

    /**
     * Argument order is id then image, the reverse of the field declaration order; the two giver
     * fields stay null.
     */
    public GiftInfo(String giftId, String giftImg) {
        this.giftId = giftId;
        this.giftImg = giftImg;
    }

    public GiftInfo(String giftId, String giftImg, String giverName, String giverAdvter) {
        this.giftId = giftId;
        this.giftImg = giftImg;
        this.giverName = giverName;
        this.giverAdvter = giverAdvter;
    }

    /**
     * Leaves every field null for the setters to fill.
     */
    public GiftInfo() {
    }

    public String getGiverName() {
        return giverName;
    }

    public void setGiverName(String giverName) {
        this.giverName = giverName;
    }

    public String getGiverAdvter() {
        return giverAdvter;
    }

    public void setGiverAdvter(String giverAdvter) {
        this.giverAdvter = giverAdvter;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }
}
