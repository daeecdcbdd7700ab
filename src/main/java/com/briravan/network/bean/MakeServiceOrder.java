/*
 * Holds a single order_sn string, exposed only by a getter.
 */
package com.briravan.network.bean;

public class MakeServiceOrder {
    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
