/*
 * Holds a name, a value and an int flag, read only through getters; nothing in the class sets
 * them.
 */
package com.briravan.network.bean;

public class AreaSort {
    private String name;
    private String value;
    private int flag;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getFlag() {
        return flag;
    }
}
