/*
 * The outer class is empty; its nested DataBean holds a single token string read through a getter.
 */
package com.briravan.network.bean;

public class LoginR {
    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
