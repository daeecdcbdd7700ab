/*
 * An immutable record built in code: the constructor sets order, date, int status and money, and
 * no setter changes them afterwards.
 */
package com.briravan.network.bean;

public class WalletOrder {
    private String order;
    private String date;
    private int status;
    private String money;

    /**
     * Arguments are stored as given, and null values are not checked.
     */
    public WalletOrder(String order, String date, int status, String money) {
        this.order = order;
        this.date = date;
        this.status = status;
        this.money = money;
    }

    public String getOrder() {
        return order;
    }

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }

    public String getMoney() {
        return money;
    }
}
