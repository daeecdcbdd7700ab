/*
 * Holds a list of Serializable commodity entries, each with an id, name, description, price, a
 * single image string and a list of tags.
 */
package com.briravan.network.bean;

import java.io.Serializable;
import java.util.List;

public class OnLineCommodity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Entries are Serializable, but the outer OnLineCommodity is not, so single entries can be
     * serialized while the wrapper cannot.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String goods_name;
        private String goods_desc;
        private String goods_price;
        /**
         * goods_img here is one String, whereas several other goods beans hold images as a list.
         */
        private String goods_img;
        private List<TagsBean> tags;

        public int getId() {
            return id;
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

        public String getGoods_img() {
            return goods_img;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public static class TagsBean implements Serializable {
            /**
             * The tag id is a String, while the entry id is an int.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
