/*
 * Holds one goods entry as plain data: its image list, name, price and id. The price is text, so
 * any arithmetic on it needs parsing first.
 */
package com.briravan.network.bean;

import java.util.List;

public class AliveGood {
    private List<String> goods_img;
    private String goods_name;
    private String goods_price;
    private int id;

    public List<String> getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public int getId() {
        return id;
    }
}
