/*
 * Nests order summaries. The outer class is empty, DataBeanX holds the list, and each DataBean
 * gives id, order number, type and status codes, status text, shop id and name, one image, total
 * and time.
 */
package com.briravan.network.bean;

import java.util.List;

public class TotalOrder {
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String order_sn;
            /**
             * order_type and order_status are int codes, and status_name gives the status as text
             * alongside the code.
             */
            private int order_type;
            private int order_status;
            private String status_name;
            private int shop_id;
            private String shop_name;
            /**
             * goods_img is a single string here, whereas Service0rder keeps goods_img as a list.
             */
            private String goods_img;
            /**
             * The total is text and needs parsing before arithmetic.
             */
            private String order_total;
            private String created_at;

            public int getId() {
                return id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public int getOrder_type() {
                return order_type;
            }

            public int getOrder_status() {
                return order_status;
            }

            public String getStatus_name() {
                return status_name;
            }

            public int getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getOrder_total() {
                return order_total;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
