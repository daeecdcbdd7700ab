/*
 * The outer class is empty; DataBeanX holds a list of Serializable DataBean products, each with
 * int id and cat_id, name, description and price strings, two image lists, a sale count, a float
 * score and one CatsBean carrying a category name.
 */
package com.briravan.network.bean;

import java.io.Serializable;
import java.util.List;

public class ProductList {
    /**
     * DataBeanX is not Serializable, so single products can be serialized but the list wrapper
     * cannot.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private int id;
            /**
             * cat_id and cats.cat_name are stored separately, and nothing keeps them matched.
             */
            private int cat_id;
            private String goods_name;
            private String goods_desc;
            private String goods_price;
            private List<String> goods_img;
            private List<String> goods_info;
            private int sale_num;
            /**
             * score is a float, so a value such as 4.5 is stored exactly while 4.1 is
             * approximated.
             */
            private float score;
            private CatsBean cats;

            public int getId() {
                return id;
            }

            public int getCat_id() {
                return cat_id;
            }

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

            public List<String> getGoods_info() {
                return goods_info;
            }

            public int getSale_num() {
                return sale_num;
            }

            public float getScore() {
                return score;
            }

            public CatsBean getCats() {
                return cats;
            }

            /**
             * CatsBean must be Serializable too, otherwise serializing a DataBean that holds one
             * throws NotSerializableException.
             */
            public static class CatsBean implements Serializable {
                private String cat_name;

                public String getCat_name() {
                    return cat_name;
                }
            }
        }
    }
}
