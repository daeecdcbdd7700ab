/*
 * Models a user profile with identity and contact fields, level, money, invitation code,
 * alipay_account, shop links and three nested records for car, relation status and real-name info.
 * Only UserCarBean implements Serializable; the outer class and the other nested classes do not.
 * No field is assigned in this file.
 */
package com.briravan.network.bean;

import java.io.Serializable;

public class UserInfo {
    private int ID;
    private String user_name;
    private String avatar;
    private String mobile;
    private int sex;
    private int level;
    /**
     * money is text and must be parsed before any arithmetic.
     */
    private String money;
    private String invitation_code;
    private String alipay_account;
    /**
     * shop_id and shop_type are ints, while store_id is a string, so the two ids cannot be
     * compared directly.
     */
    private int shop_id;
    private int shop_type;
    private String store_id;
    /**
     * cityBean is typed Object, so callers must check its runtime type and cast it before use.
     */
    private Object cityBean;
    private UserCarBean userCarBean;
    private Relation_statusBean relation_status;
    private RealNameInfoBean real_name_info;

    public int getID() {
        return ID;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public int getSex() {
        return sex;
    }

    public int getLevel() {
        return level;
    }

    public String getMoney() {
        return money;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public int getShop_id() {
        return shop_id;
    }

    public int getShop_type() {
        return shop_type;
    }

    public String getStore_id() {
        return store_id;
    }

    public Object getCityBean() {
        return cityBean;
    }

    public UserCarBean getUserCarBean() {
        return userCarBean;
    }

    public Relation_statusBean getRelation_status() {
        return relation_status;
    }

    public RealNameInfoBean getReal_name_info() {
        return real_name_info;
    }

    /**
     * The only class in this file that implements Serializable; UserInfo itself does not.
     */
    public static class UserCarBean implements Serializable {
        private String brand_name;
        private String brand_logo;
        private String series_name;

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getSeries_name() {
            return series_name;
        }
    }

    public static class Relation_statusBean {
        /**
         * This invitation_code is a field separate from the outer class's own invitation_code,
         * paired with an int is_ok.
         */
        private String invitation_code;
        private int is_ok;

        public String getInvitation_code() {
            return invitation_code;
        }

        public int getIs_ok() {
            return is_ok;
        }
    }

    /**
     * Real-name record with an int status, real_name, id_card_number, id_card_positive and
     * id_card_reverse strings, and remark text.
     */
    public static class RealNameInfoBean {
        private int status;
        private String real_name;
        private String id_card_number;
        private String id_card_positive;
        private String id_card_reverse;
        private String remark;

        public int getStatus() {
            return status;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getId_card_number() {
            return id_card_number;
        }

        public String getId_card_positive() {
            return id_card_positive;
        }

        public String getId_card_reverse() {
            return id_card_reverse;
        }

        public String getRemark() {
            return remark;
        }
    }
}
