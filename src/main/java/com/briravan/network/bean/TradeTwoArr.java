/*
 * One trade entry with an int id, a trade name and an icon string, all read-only through getters.
 */
package com.briravan.network.bean;

public class TradeTwoArr {
    private int id;
    private String trade_name;
    private String icon;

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
