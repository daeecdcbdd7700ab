/*
 * A shop summary holding a name, a list of image strings and an int order count.
 */
package com.briravan.network.bean;

import java.util.List;

public class UpShop {
    private String shop_name;
    private List<String> shop_img;
    private int order_num;

    public String getShop_name() {
        return shop_name;
    }

    public List<String> getShop_img() {
        return shop_img;
    }

    public int getOrder_num() {
        return order_num;
    }
}
