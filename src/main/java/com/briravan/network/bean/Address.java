/*
 * Holds an address record as plain data: a contact name and phone, the address text, a default
 * marker and the province, city and district, each a nested id-and-value pair. Nothing in the
 * class writes the fields, so a field that was never set reads as null, or 0 for the int ones.
 */
package com.briravan.network.bean;

import java.io.Serializable;

public class Address implements Serializable {
    private int id;
    private String contact_name;
    private String contact_phone;
    private String address_info;
    /**
     * Kept as an int, not a boolean, so callers compare it as a number.
     */
    private int is_default;
    /**
     * The nested types implement Serializable too, since Java serialization of an Address fails if
     * any non-null field object is not serializable.
     */
    private ProvinceBean province;
    private CityBean city;
    private DistrictBean district;

    public int getId() {
        return id;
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

    public int getIs_default() {
        return is_default;
    }

    public ProvinceBean getProvince() {
        return province;
    }

    public CityBean getCity() {
        return city;
    }

    public DistrictBean getDistrict() {
        return district;
    }

    public static class ProvinceBean implements Serializable {
        private int id;
        private String value;

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }

    public static class CityBean implements Serializable {
        private int id;
        private String value;

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }

    public static class DistrictBean implements Serializable {
        private int id;
        private String value;

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
