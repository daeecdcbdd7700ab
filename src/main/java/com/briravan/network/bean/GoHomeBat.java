/*
 * Holds a name and an icon string given at construction, plus an integer id read through a getter.
 */
package com.briravan.network.bean;

public class GoHomeBat {
    /**
     * The constructor never assigns id, so it stays 0 unless it is set from outside the class's
     * own methods.
     */
    private int id;
    private String trade_name;
    private String icon;

    public GoHomeBat(String trade_name, String icon) {
        this.trade_name = trade_name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public String getIcon() {
        return icon;
    }
}
