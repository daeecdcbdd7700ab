/*
 * Immutable record of name, time and num strings and an int status, all fixed by the constructor.
 */
package com.briravan.network.bean;

public class OrderManage {
    private String name;
    private String time;
    private String num;
    private int status;

    /**
     * Arguments are stored as given, so nulls are kept and the status range is not checked.
     */
    public OrderManage(String name, String time, String num, int status) {
        this.name = name;
        this.time = time;
        this.num = num;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getNum() {
        return num;
    }

    public int getStatus() {
        return status;
    }
}
