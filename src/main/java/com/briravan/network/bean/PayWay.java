/*
 * The outer class is empty; its nested DataBean holds read-only label, value and logo strings.
 */
package com.briravan.network.bean;

public class PayWay {
    public static class DataBean {
        private String label;
        /**
         * value is a String, so any numeric use requires parsing.
         */
        private String value;
        private String logo;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public String getLogo() {
            return logo;
        }
    }
}
