/*
 * Holds a list of withdrawal log entries, each with an int status, withdraw_price as text and a
 * creation time.
 */
package com.briravan.network.bean;

import java.util.List;

public class beansWithdrawLogs {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int status;
        /**
         * The price is a string, so parse it before summing.
         */
        private String withdraw_price;
        private String created_at;

        public int getStatus() {
            return status;
        }

        public String getWithdraw_price() {
            return withdraw_price;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
