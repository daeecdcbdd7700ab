/*
 * Holds one order as flat read-only data: the order number and status name, pay and shipping
 * status codes, shipping method and number, shop and goods details, a total, the contact and
 * address, a remark field and a creation time.
 */
package com.briravan.network.bean;

public class BargainOrderDetails {
    private String order_sn;
    private String status_name;
    /**
     * pay_status and shipping_status are ints whose meanings this class does not define, and
     * status_name is a separate text field.
     */
    private int pay_status;
    private int shipping_status;
    private String shipping_method;
    private String shipping_sn;
    private String shop_name;
    private String goods_name;
    /**
     * A single image string here, not a list.
     */
    private String goods_img;
    private String goods_price;
    /**
     * goods_number is an int count while goods_price and order_total are text, so checking the
     * total against price times count means parsing both texts first.
     */
    private int goods_number;
    private String order_total;
    private String contact_name;
    private String contact_phone;
    private String address_info;
    private String order_remake;
    private String created_at;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getStatus_name() {
        return status_name;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public String getShipping_method() {
        return shipping_method;
    }

    public String getShipping_sn() {
        return shipping_sn;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public String getOrder_total() {
        return order_total;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getAddress_info() {
        return address_info;
    }

    public String getOrder_remake() {
        return order_remake;
    }

    public String getCreated_at() {
        return created_at;
    }
}
