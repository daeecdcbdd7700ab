/*
 * Describes one chat line: picture, name and message strings plus an int showType and an int
 * textColor. There is no no-argument constructor, so every instance starts with pic, name, msg and
 * showType given.
 */
package com.briravan.network.bean;

public class UserChatInfo {
    private String pic;
    private String name;
    private String msg;

    /**
     * Stays 0 when built with the four-argument constructor; only the five-argument form or
     * setTextColor sets it.
     */
    private int textColor;
    private int showType;

    public UserChatInfo(String pic, String name, String msg, int showType) {
        this.pic = pic;
        this.name = name;
        this.msg = msg;
        this.showType = showType;
    }

    public UserChatInfo(String pic, String name, String msg, int textColor, int showType) {
        this.pic = pic;
        this.name = name;
        this.msg = msg;
        this.textColor = textColor;
        this.showType = showType;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
