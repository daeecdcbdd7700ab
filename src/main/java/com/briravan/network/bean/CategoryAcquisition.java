/*
 * Declares no data itself; the nested DataBeanX wraps a list of DataBean goods entries, each an
 * id, a name, a single image string and price text.
 */
package com.briravan.network.bean;

import java.util.List;

public class CategoryAcquisition {
    public static class DataBeanX {
        private List<DataBean> data;

        /**
         * Returns the stored list, or null if none was set.
         */
        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String goods_name;
            private String goods_img;
            private String goods_price;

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
        }
    }
}
