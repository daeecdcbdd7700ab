/*
 * One category option with a text label, an int value and an int flag, all read-only through
 * getters.
 */
package com.briravan.network.bean;

public class ShopCategory {
    private String label;
    private int value;
    private int flag;

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    public int getFlag() {
        return flag;
    }
}
