/*
 * Holds a list of entries, each pairing an amount, an int status and a creation time. Nothing in
 * the class assigns these fields.
 */
package com.briravan.network.bean;

import java.util.List;

public class Record {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The amount is kept as text, so it must be parsed before any sum or comparison.
         */
        private String money;
        private int status;
        private String created_at;

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
