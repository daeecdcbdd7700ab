/*
 * Mutable, Serializable form holding a shop's name, three int type ids, kf contact values, region
 * ids, address, contact person, legal person details and a license string, each with a getter and
 * setter. Setters store values unchanged and depend on no other field, so callers can fill the
 * form in any order before passing the whole object where Serializable is required.
 */
package com.briravan.network.bean;

import java.io.Serializable;

public class MakeUpShop implements Serializable {
    private String shop_name;
    /**
     * shop_type, type_id and trade_id are distinct ints; the class neither checks that they match
     * anything nor keeps them consistent with each other.
     */
    private int shop_type;
    private int type_id;
    private int trade_id;
    /**
     * kf_phone and kf_qq are plain strings; their setters apply no format check, so empty or null
     * values are kept.
     */
    private String kf_phone;
    private String kf_qq;
    /**
     * province, city and district stay 0 until set, and nothing links them, so changing province
     * leaves city and district as they were.
     */
    private int province;
    private int city;
    private int district;
    private String shop_address;
    private String contact_name;
    private String contact_phone;
    private String legal_person_name;
    /**
     * legal_person_id_card and legal_person_id_card_behind are separate strings, and setting one
     * leaves the other unchanged.
     */
    private String legal_person_id_card;
    private String legal_person_id_card_behind;
    /**
     * license is stored as given; the class checks no content.
     */
    private String license;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getShop_type() {
        return shop_type;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(int trade_id) {
        this.trade_id = trade_id;
    }

    public String getKf_phone() {
        return kf_phone;
    }

    public void setKf_phone(String kf_phone) {
        this.kf_phone = kf_phone;
    }

    public String getKf_qq() {
        return kf_qq;
    }

    public void setKf_qq(String kf_qq) {
        this.kf_qq = kf_qq;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public String getShop_address() {
        return shop_address;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getLegal_person_name() {
        return legal_person_name;
    }

    public void setLegal_person_name(String legal_person_name) {
        this.legal_person_name = legal_person_name;
    }

    public String getLegal_person_id_card() {
        return legal_person_id_card;
    }

    public void setLegal_person_id_card(String legal_person_id_card) {
        this.legal_person_id_card = legal_person_id_card;
    }

    public String getLegal_person_id_card_behind() {
        return legal_person_id_card_behind;
    }

    public void setLegal_person_id_card_behind(String legal_person_id_card_behind) {
        this.legal_person_id_card_behind = legal_person_id_card_behind;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }
}
