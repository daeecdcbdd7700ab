/*
 * Wraps a list of entries, each with an alive_name, a cover_adr string and an online_number count.
 */
package com.briravan.network.bean;

import java.io.Serializable;
import java.util.List;

public class AliveList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable on its own, unlike the enclosing AliveList, so single entries can go through
     * Java serialization but the wrapper cannot.
     */
    public static class DataBean implements Serializable {
        private String alive_name;
        private String cover_adr;
        private int online_number;

        public String getAlive_name() {
            return alive_name;
        }

        public String getCover_adr() {
            return cover_adr;
        }

        public int getOnline_number() {
            return online_number;
        }
    }
}
