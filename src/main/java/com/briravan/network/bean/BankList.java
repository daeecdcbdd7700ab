/*
 * Pairs a list of choices, each an id and a bank_name, with a user_bank record that holds a
 * bank_id, name, account and address.
 */
package com.briravan.network.bean;

import java.util.List;

public class BankList {
    private List<ListBean> list;
    private User_bankBean user_bank;

    /**
     * Returns the stored list itself, and with no list set it is null rather than empty, so
     * callers check before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public User_bankBean getUser_bank() {
        return user_bank;
    }

    public static class ListBean {
        private int id;
        private String bank_name;

        public int getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }
    }

    public static class User_bankBean {
        private int bank_id;
        private String name;
        private String account;
        private String address;

        public int getBank_id() {
            return bank_id;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getAddress() {
            return address;
        }
    }
}
