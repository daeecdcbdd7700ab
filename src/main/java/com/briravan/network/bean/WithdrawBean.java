/*
 * Pairs an integer beans_num count with a scale kept as a String, so no numeric parsing happens
 * here.
 */
package com.briravan.network.bean;

public class WithdrawBean {

    private int beans_num;
    private String scale;

    public int getBeans_num() {
        return beans_num;
    }

    public void setBeans_num(int beans_num) {
        this.beans_num = beans_num;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }
}
