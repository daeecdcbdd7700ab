/*
 * The outer class is empty; its DataBean describes one vehicle with name, price, pick_up_time,
 * mileage and displacement strings, an image list, one ShopsBean and a list of CheckerBean
 * entries.
 */
package com.briravan.network.bean;

import java.util.List;

public class OldCarDetails {
    public static class DataBean {
        private String name;
        /**
         * Numeric-looking values such as price and mileage are Strings, so comparing or
         * reformatting them needs parsing first.
         */
        private String price;
        private String pick_up_time;
        private String mileage;
        private String displacement;
        private List<String> images;
        /**
         * ShopsBean carries only a city_name and a kf_phone string.
         */
        private ShopsBean shops;
        /**
         * Because checker is a list, several entries can be attached, each holding just a name and
         * a phone string.
         */
        private List<CheckerBean> checker;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getPick_up_time() {
            return pick_up_time;
        }

        public String getMileage() {
            return mileage;
        }

        public String getDisplacement() {
            return displacement;
        }

        public List<String> getImages() {
            return images;
        }

        public ShopsBean getShops() {
            return shops;
        }

        public List<CheckerBean> getChecker() {
            return checker;
        }

        public static class ShopsBean {
            private String city_name;
            private String kf_phone;

            public String getCity_name() {
                return city_name;
            }

            public String getKf_phone() {
                return kf_phone;
            }
        }

        public static class CheckerBean {
            private String name;
            private String phone;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
