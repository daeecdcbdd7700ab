/*
 * Describes one order's details in DataBean: number, status text, total, shop name and address,
 * goods name and images, contact phone, order_remake, ewm and creation time. The outer class is
 * empty, and every DataBean field is a string except the image list.
 */
package com.briravan.network.bean;

import java.util.List;

public class ServiceOrderDetails {
    public static class DataBean {
        private String order_sn;
        private String status_name;
        private String order_total;
        private String shop_name;
        private String shop_address;
        private String goods_name;
        private List<String> goods_img;
        private String contact_phone;
        private String order_remake;
        /**
         * ewm is a plain string that the class does not interpret.
         */
        private String ewm;
        private String created_at;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getOrder_total() {
            return order_total;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public List<String> getGoods_img() {
            return goods_img;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getOrder_remake() {
            return order_remake;
        }

        public String getEwm() {
            return ewm;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
