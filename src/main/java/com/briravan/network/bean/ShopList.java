/*
 * Describes shops in a listing. The outer class is empty, and each DataBean gives id, name,
 * images, type name, address, phone, position, distance, score, order count, monthly sale count
 * and tag names. Fields are only read through getters.
 */
package com.briravan.network.bean;

import java.util.List;

public class ShopList {
    public static class DataBean {
        private int id;
        private String shop_name;
        private List<String> shop_img;
        private String type_name;
        private String shop_address;
        private String kf_phone;
        /**
         * lat and lng are text, while distance is a double, so parse the strings before any
         * numeric use.
         */
        private String lat;
        private String lng;
        private double distance;
        private float score;
        private int order_num;
        /**
         * order_num and month_sale are separate int counts.
         */
        private int month_sale;
        /**
         * Tags are objects wrapping a single name string, not plain strings, and the list is null
         * when unfilled.
         */
        private List<TagsBean> tags;

        public int getId() {
            return id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public List<String> getShop_img() {
            return shop_img;
        }

        public String getType_name() {
            return type_name;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getKf_phone() {
            return kf_phone;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public double getDistance() {
            return distance;
        }

        public float getScore() {
            return score;
        }

        public int getOrder_num() {
            return order_num;
        }

        public int getMonth_sale() {
            return month_sale;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public static class TagsBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
