/*
 * The outer class has no members of its own and only groups DataBean, which holds a brand name,
 * its bfirstletter string and a logo string.
 */
package com.briravan.network.bean;

public class MyCar {
    /**
     * Static nested, so a DataBean can be created without an enclosing MyCar instance.
     */
    public static class DataBean {
        private String bfirstletter;
        private String brand_name;
        private String logo;

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getBfirstletter() {
            return bfirstletter;
        }

        public void setBfirstletter(String bfirstletter) {
            this.bfirstletter = bfirstletter;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
