/*
 * Holds a list of summary entries, each a DataBean with id, shop_name, title, img, type, end_time,
 * maximum and win_num.
 */
package com.briravan.network.bean;

import java.util.List;

public class LotteryList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each entry repeats a subset of LotteryDetail's fields, leaving out shop_id, info_img, desc,
     * join_num, status and is_join.
     */
    public static class DataBean {
        /**
         * id defaults to 0 when it is never filled, so 0 cannot be told apart from a missing id.
         */
        private int id;
        private String shop_name;
        private String title;
        private List<String> img;
        private int type;
        private String end_time;
        private int maximum;
        private int win_num;

        public int getId() {
            return id;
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
    }
}
