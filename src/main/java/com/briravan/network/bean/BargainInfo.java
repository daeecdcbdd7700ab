/*
 * Holds one goods entry as Serializable data: its id and shop_id, name, image list, start and
 * current price, and an is_join int.
 */
package com.briravan.network.bean;

import java.io.Serializable;
import java.util.List;

public class BargainInfo implements Serializable {
    private int id;
    private int shop_id;
    private String goods_name;
    private List<String> goods_img;
    /**
     * Both prices are text, so comparing start_price with now_price needs parsing first; a plain
     * string comparison orders them by characters.
     */
    private String start_price;
    private String now_price;
    private int is_join;

    public int getId() {
        return id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public List<String> getGoods_img() {
        return goods_img;
    }

    public String getStart_price() {
        return start_price;
    }

    public String getNow_price() {
        return now_price;
    }

    public int getIs_join() {
        return is_join;
    }
}
