/*
 * A mutable shop record filled through setters, holding an int image id, a name, time text and a
 * double named core.
 */
package com.briravan.network.bean;

public class Shop {
    /**
     * img has a setter but no getter, so it can be written but not read back through this class.
     */
    private int img;
    private String shopName;
    private String time;
    private double core;

    public void setImg(int img) {
        this.img = img;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getCore() {
        return core;
    }

    public void setCore(double core) {
        this.core = core;
    }
}
