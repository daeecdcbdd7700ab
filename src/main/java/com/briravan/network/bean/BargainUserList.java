/*
 * Wraps a list of entries, each with an id, name and image list, current and lowest price as text,
 * and join_num, storage and status as ints.
 */
package com.briravan.network.bean;

import java.util.List;

public class BargainUserList {
    private List<DataBean> data;

    /**
     * Returns the stored list, which is null rather than empty when nothing was set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String goods_name;
        private List<String> goods_img;
        private String now_price;
        /**
         * Both prices are text, so comparing now_price with lowest_price needs parsing to numbers
         * first.
         */
        private String lowest_price;
        private int join_num;
        private int storage;
        private int status;

        public int getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public List<String> getGoods_img() {
            return goods_img;
        }

        public String getNow_price() {
            return now_price;
        }

        public String getLowest_price() {
            return lowest_price;
        }

        public int getJoin_num() {
            return join_num;
        }

        public int getStorage() {
            return storage;
        }

        public int getStatus() {
            return status;
        }
    }
}
