/*
 * Holds a list of ListBean entries, but ListBean declares no fields, so each entry carries no
 * data.
 */
package com.briravan.network.bean;

import java.util.List;

public class SpecialCommodity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
    }
}
