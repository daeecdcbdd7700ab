/*
 * Pairs a goods listing with its shop. ListBean wraps a list of DataBean goods, each with id,
 * name, one image, price text, sale count and tag names, and ShopBean gives the shop name and
 * phone.
 */
package com.briravan.network.bean;

import java.util.List;

public class UpGoods {
    /**
     * list is a ListBean object, not a List, so goods are reached through getList().getData(), and
     * either step can return null when unfilled.
     */
    private ListBean list;
    private ShopBean shop;

    public ListBean getList() {
        return list;
    }

    public ShopBean getShop() {
        return shop;
    }

    public static class ListBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String goods_name;
            private String goods_img;
            /**
             * Price is text, not a number, so parse it before comparing or summing.
             */
            private String goods_price;
            private int sale_num;
            private List<TagsBean> tags;

            public int getId() {
                return id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public int getSale_num() {
                return sale_num;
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

    public static class ShopBean {
        private String shop_name;
        private String kf_phone;

        public String getShop_name() {
            return shop_name;
        }

        public String getKf_phone() {
            return kf_phone;
        }
    }
}
