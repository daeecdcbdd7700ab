/*
 * The outer class is empty; DataBeanX holds a list of DataBean rows, each a vehicle summary with
 * an int id, a name, an image list, and pick_up_time, mileage, area, price and down_payment
 * strings.
 */
package com.briravan.network.bean;

import java.util.List;

public class OldCarList {
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Shares name, images, pick_up_time, mileage and price with OldCarDetails.DataBean but is
         * a separate class that adds id, area and down_payment.
         */
        public static class DataBean {
            private int id;
            private String name;
            private List<String> images;
            private String pick_up_time;
            private String mileage;
            private String area;
            /**
             * price and down_payment are independent strings, and nothing here relates one to the
             * other.
             */
            private String price;
            private String down_payment;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<String> getImages() {
                return images;
            }

            public String getPick_up_time() {
                return pick_up_time;
            }

            public String getMileage() {
                return mileage;
            }

            public String getArea() {
                return area;
            }

            public String getPrice() {
                return price;
            }

            public String getDown_payment() {
                return down_payment;
            }
        }
    }
}
