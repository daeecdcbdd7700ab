/*
 * The outer class is empty; its Serializable DataBean describes one goods item with shop id, shop
 * name and kf_phone, goods_name, goods_sn, description and price, two image lists, sale_num,
 * storage and sort counters, and a type_id and type_name.
 */
package com.briravan.network.bean;

import java.io.Serializable;
import java.util.List;

public class OnlineDetails {
    /**
     * Its fields are Strings, ints and Lists of Strings, so serialization succeeds as long as the
     * list implementations are themselves serializable.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int shop_id;
        private String shop_name;
        private String kf_phone;
        private String goods_name;
        private String goods_sn;
        private String goods_desc;
        private String goods_price;
        /**
         * goods_img and goods_info are both string lists, and their getters return the stored
         * lists themselves.
         */
        private List<String> goods_img;
        private List<String> goods_info;
        /**
         * sale_num, storage and sort default to 0, and no bounds are checked.
         */
        private int sale_num;
        private int storage;
        private int sort;
        /**
         * type_id and type_name are stored separately, so they can disagree.
         */
        private int type_id;
        private String type_name;

        public int getId() {
            return id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getKf_phone() {
            return kf_phone;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_sn() {
            return goods_sn;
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

        public List<String> getGoods_info() {
            return goods_info;
        }

        public int getSale_num() {
            return sale_num;
        }

        public int getStorage() {
            return storage;
        }

        public int getSort() {
            return sort;
        }

        public int getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
