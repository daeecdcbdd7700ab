/*
 * Nests order entries two levels deep. The outer class has no members of its own, DataBeanX holds
 * the list, and each DataBean carries order number, status, goods, total, time and a nested shop
 * name. Every field is only read through getters; nothing in the file assigns them.
 */
package com.briravan.network.bean;

import java.util.List;

public class Service0rder {
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String order_sn;
            private String status_name;
            private String goods_name;
            /**
             * Goods images are a list of strings that is null unless filled, so check it before
             * taking the first element.
             */
            private List<String> goods_img;
            /**
             * The order total is text, not a number, and needs parsing before any arithmetic.
             */
            private String order_total;
            private String created_at;
            /**
             * pay_status, go_status and order_status are three separate int codes, and the class
             * defines no constants for their values.
             */
            private int pay_status;
            private int go_status;
            private int order_status;
            private ShopsBean shops;

            public int getId() {
                return id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public List<String> getGoods_img() {
                return goods_img;
            }

            public String getOrder_total() {
                return order_total;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getPay_status() {
                return pay_status;
            }

            public int getGo_status() {
                return go_status;
            }

            public int getOrder_status() {
                return order_status;
            }

            public ShopsBean getShops() {
                return shops;
            }

            public static class ShopsBean {
                private String shop_name;

                public String getShop_name() {
                    return shop_name;
                }
            }
        }
    }
}
