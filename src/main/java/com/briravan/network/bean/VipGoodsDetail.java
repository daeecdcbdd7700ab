/*
 * Describes one goods item inside DataBean, with name, description, price text, image list and a
 * goods_info string. The outer class is empty.
 */
package com.briravan.network.bean;

import java.util.List;

public class VipGoodsDetail {
    public static class DataBean {
        private String goods_name;
        private String goods_desc;
        /**
         * The price is a string, so convert it before any numeric use.
         */
        private String goods_price;
        private List<String> goods_img;
        private String goods_info;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public List<String> getGoods_img() {
            return goods_img;
        }

        public String getGoods_info() {
            return goods_info;
        }
    }
}
