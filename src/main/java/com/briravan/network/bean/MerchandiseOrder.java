/*
 * Nested types shape a page of orders: DataBeanX holds a list of DataBean orders. Each order has
 * created_at, shipping_price and order_total strings, one ShopsBean, one AddressBean and a list of
 * goods lines. The outer class declares nothing itself, so callers work through the nested types
 * directly.
 */
package com.briravan.network.bean;

import java.util.List;

public class MerchandiseOrder {
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String created_at;
            /**
             * Both money amounts are strings, and order_total is not computed from shipping or
             * goods here, so any sum must parse them first.
             */
            private String shipping_price;
            private String order_total;
            /**
             * Each order refers to one ShopsBean and one AddressBean object, and either reads as
             * null if it was never filled.
             */
            private ShopsBean shops;
            private AddressBean address;
            private List<GoodsBean> goods;

            public String getCreated_at() {
                return created_at;
            }

            public String getShipping_price() {
                return shipping_price;
            }

            public String getOrder_total() {
                return order_total;
            }

            public ShopsBean getShops() {
                return shops;
            }

            public AddressBean getAddress() {
                return address;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public static class ShopsBean {
                private String shop_name;

                public String getShop_name() {
                    return shop_name;
                }
            }

            public static class AddressBean {
                private String contact_name;
                private String contact_phone;
                private String address;

                public String getContact_name() {
                    return contact_name;
                }

                public String getContact_phone() {
                    return contact_phone;
                }

                public String getAddress() {
                    return address;
                }
            }

            /**
             * In a goods line, goods_price is a string and goods_number an int, so a line subtotal
             * needs parsing; for example, "12.50" times 3 gives 37.50.
             */
            public static class GoodsBean {
                private String goods_name;
                /**
                 * Images come as a list of strings, and nothing guarantees that the list is
                 * non-null or that index 0 exists.
                 */
                private List<String> goods_img;
                private String goods_price;
                private int goods_number;

                public String getGoods_name() {
                    return goods_name;
                }

                public List<String> getGoods_img() {
                    return goods_img;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public int getGoods_number() {
                    return goods_number;
                }
            }
        }
    }
}
