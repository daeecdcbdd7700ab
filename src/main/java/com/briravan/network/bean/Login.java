/*
 * Wraps an empty nested DataBean; neither class declares fields or methods.
 */
package com.briravan.network.bean;

public class Login {
    public static class DataBean {
    }
}
