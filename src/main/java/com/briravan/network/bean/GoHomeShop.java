/*
 * Read-only holder of a shop's name, address, image list, float score and monthly sale count,
 * exposed only through getters.
 */
package com.briravan.network.bean;

import java.util.List;

public class GoHomeShop {
    private int id;
    private String shop_name;
    private String shop_address;
    /**
     * getShop_img returns this list itself, not a copy, so any change a caller makes to it also
     * changes the bean.
     */
    private List<String> shop_img;
    private float score;
    private int month_sale;

    public int getId() {
        return id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_address() {
        return shop_address;
    }

    public List<String> getShop_img() {
        return shop_img;
    }

    public float getScore() {
        return score;
    }

    public int getMonth_sale() {
        return month_sale;
    }
}
