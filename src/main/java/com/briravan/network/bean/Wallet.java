/*
 * Holds a wallet view: total money as text, a time window in Init_timeBean, and a list of entries
 * with order number, action, sign, money and time.
 */
package com.briravan.network.bean;

import java.util.List;

public class Wallet {
    private String total_money;
    private Init_timeBean init_time;
    private List<ListBean> list;

    public String getTotal_money() {
        return total_money;
    }

    public Init_timeBean getInit_time() {
        return init_time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class Init_timeBean {
        /**
         * begin_time and end_time are long, so values beyond the int range fit, and the class does
         * not fix their unit.
         */
        private long begin_time;
        private long end_time;

        public long getBegin_time() {
            return begin_time;
        }

        public long getEnd_time() {
            return end_time;
        }
    }

    public static class ListBean {
        private String order_number;
        private String action;
        private String sign;
        /**
         * money is text and needs parsing before arithmetic.
         */
        private String money;
        private String created_at;

        public String getOrder_number() {
            return order_number;
        }

        public String getAction() {
            return action;
        }

        public String getSign() {
            return sign;
        }

        public String getMoney() {
            return money;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
