/*
 * Read-only record of one item: shop id and name, title, two image lists, a description, type and
 * status codes, an end time string and three counters.
 */
package com.briravan.network.bean;

import java.util.List;

public class LotteryDetail {
    private int id;
    private int shop_id;
    private String shop_name;
    private String title;
    private List<String> img;
    private List<String> info_img;
    private String desc;
    private int type;
    /**
     * end_time is kept as a String; nothing in this class parses it or compares it with the
     * current time.
     */
    private String end_time;
    /**
     * maximum, win_num and join_num are independent ints, and no relation between them is
     * enforced, so join_num may exceed maximum.
     */
    private int maximum;
    private int win_num;
    private int join_num;
    private int status;
    /**
     * is_join is an int, not a boolean, and the class gives its values no meaning.
     */
    private int is_join;

    public int getId() {
        return id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getImg() {
        return img;
    }

    public List<String> getInfo_img() {
        return info_img;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getMaximum() {
        return maximum;
    }

    public int getWin_num() {
        return win_num;
    }

    public int getJoin_num() {
        return join_num;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_join() {
        return is_join;
    }
}
