/*
 * Holds a list of entries, each with an id, a title, images, a shop name, type and status codes,
 * win_num, maximum and an end time kept as text.
 */
package com.briravan.network.bean;

import java.io.Serializable;
import java.util.List;

public class ShopLotteryList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * DataBean implements Serializable, so it can be passed to APIs that take Serializable; the
     * outer class does not implement it.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private List<String> img;
        private String shop_name;
        private int type;
        private int status;
        private int win_num;
        private int maximum;
        /**
         * end_time is a string, so any time comparison needs parsing first.
         */
        private String end_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getImg() {
            return img;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public int getWin_num() {
            return win_num;
        }

        public int getMaximum() {
            return maximum;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
