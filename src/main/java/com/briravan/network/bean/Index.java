/*
 * Groups three lists, ads, special and goods, each with its own nested element type. No code in
 * the class assigns any field, so every list reads as null and every int as 0 unless the fields
 * are filled by other means.
 */
package com.briravan.network.bean;

import java.util.List;

public class Index {
    private List<AdsBean> ads;
    private List<SpecialBean> special;
    private List<GoodsBean> goods;

    public List<AdsBean> getAds() {
        return ads;
    }

    public List<SpecialBean> getSpecial() {
        return special;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Each ad carries an image string, a link string and three integer codes, returned unchanged
     * by the getters.
     */
    public static class AdsBean {
        private String thumb;
        private int target;
        private String link;
        private int type;
        private int target_id;

        public String getThumb() {
            return thumb;
        }

        public int getTarget() {
            return target;
        }

        public String getLink() {
            return link;
        }

        public int getType() {
            return type;
        }

        public int getTarget_id() {
            return target_id;
        }
    }

    /**
     * SpecialBean and GoodsBean declare the same four fields with the same types, but they are
     * distinct classes, so a list of one cannot be passed where a list of the other is expected.
     */
    public static class SpecialBean {
        private List<String> goods_img;
        private String goods_name;
        /**
         * The price is a String, not a number, so arithmetic or numeric sorting on it needs
         * parsing first.
         */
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

    public static class GoodsBean {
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
}
