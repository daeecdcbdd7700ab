/*
 * Mutable holder for an int drawable value plus discount and notice strings, each with a plain
 * getter and setter.
 */
package com.briravan.network.bean;

public class Insurance {
    /**
     * The setter stores any int unchanged, including 0 and negative values.
     */
    private int drawable;
    private String discount;
    private String notice;

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
