/*
 * Declares no data itself; the nested DataBean holds a category's id, cat_name and icon string.
 */
package com.briravan.network.bean;

public class Classification {
    public static class DataBean {
        private int id;
        private String cat_name;
        private String icon;

        public int getId() {
            return id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
