/*
 * Holds one record with an id, an int status, a contact name and phone, and address text, all
 * read-only through getters.
 */
package com.briravan.network.bean;

public class ShopDraw {
    private int id;
    private int status;
    private String contact_name;
    private String contact_phone;
    private String address_info;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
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
}
