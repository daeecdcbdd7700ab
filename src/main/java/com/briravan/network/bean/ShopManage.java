/*
 * Holds a shop-management record: an int status, agreement text, and a nested Shop_infoBean with
 * the shop's name, type ids, trade ids, region codes, address, contact fields, legal-person fields
 * and license. Both classes implement Serializable, and no field is assigned in this file.
 */
package com.briravan.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a filled ShopManage also writes shop_info, which works only because Shop_infoBean
 * implements Serializable too. Without that, Java serialization would throw
 * NotSerializableException.
 */
public class ShopManage implements Serializable {
    private int status;
    private String agreement;
    private Shop_infoBean shop_info;

    public int getStatus() {
        return status;
    }

    public String getAgreement() {
        return agreement;
    }

    public Shop_infoBean getShop_info() {
        return shop_info;
    }

    public static class Shop_infoBean implements Serializable {
        private String shop_name;
        private int shop_type;
        private int type_id;
        /**
         * trade_id holds several Integer ids as a list, unlike type_id, which is a single int.
         */
        private List<Integer> trade_id;
        /**
         * province, city and district are int codes, not names.
         */
        private int province;
        private int city;
        private int district;
        private String shop_address;
        private String kf_phone;
        private String kf_qq;
        private String contact_name;
        private String contact_phone;
        private String legal_person_name;
        /**
         * The id-card fields and license are plain strings, and the class does no checking of
         * their content.
         */
        private String legal_person_id_card;
        private String legal_person_id_card_behind;
        private String license;

        public String getShop_name() {
            return shop_name;
        }

        public int getShop_type() {
            return shop_type;
        }

        public int getType_id() {
            return type_id;
        }

        public List<Integer> getTrade_id() {
            return trade_id;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getDistrict() {
            return district;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getKf_phone() {
            return kf_phone;
        }

        public String getKf_qq() {
            return kf_qq;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getLegal_person_name() {
            return legal_person_name;
        }

        public String getLegal_person_id_card() {
            return legal_person_id_card;
        }

        public String getLegal_person_id_card_behind() {
            return legal_person_id_card_behind;
        }

        public String getLicense() {
            return license;
        }
    }
}
