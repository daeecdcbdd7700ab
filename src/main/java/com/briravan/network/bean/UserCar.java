/*
 * Holds a list of user cars, each with an id, brand name and logo, series name, mode_name and an
 * is_default value.
 */
package com.briravan.network.bean;

import java.util.List;

public class UserCar {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String brand_name;
        private String brand_logo;
        private String series_name;
        private String mode_name;
        /**
         * is_default is an int, not a boolean, and the class does not define which value means
         * default.
         */
        private int is_default;

        public int getId() {
            return id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getSeries_name() {
            return series_name;
        }

        public String getMode_name() {
            return mode_name;
        }

        public int getIs_default() {
            return is_default;
        }
    }
}
