/*
 * The outer class is empty; DataBeanX holds a list of order rows, each with order_sn, order_type
 * and created_at strings, three int status codes and a list of goods that carry only a name.
 */
package com.briravan.network.bean;

import java.util.List;

public class OnlineOrder {
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String order_sn;
            private String order_type;
            private String created_at;
            /**
             * pay_status, shipping_status and order_status are separate ints; the class neither
             * combines them nor limits their values.
             */
            private int pay_status;
            private int shipping_status;
            private int order_status;
            private List<GoodsBean> goods;

            public String getOrder_sn() {
                return order_sn;
            }

            public String getOrder_type() {
                return order_type;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getPay_status() {
                return pay_status;
            }

            public int getShipping_status() {
                return shipping_status;
            }

            public int getOrder_status() {
                return order_status;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            /**
             * This GoodsBean keeps only goods_name, so it gives no price or count;
             * OnlineOrderDetails.DataBean holds those fields.
             */
            public static class GoodsBean {
                private String goods_name;

                public String getGoods_name() {
                    return goods_name;
                }
            }
        }
    }
}
