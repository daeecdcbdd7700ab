/*
 * Holds four text values handed to the constructor all at once. No method changes them afterward,
 * so each instance keeps what it was built with.
 */
package com.briravan.network.bean;

public class CommodityFavorite {
    private String img;
    private String name;
    private String title;
    private String content;

    public CommodityFavorite(String img, String name, String title, String content) {
        this.img = img;
        this.name = name;
        this.title = title;
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
