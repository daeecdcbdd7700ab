/*
 * Holds three package-private strings, baiDu, tenXun and gaoDei, each with a getter and setter;
 * none is set at construction.
 */
package com.briravan.network.bean;

public class MapBean {
    String baiDu;
    String tenXun;

    public String getTenXun() {
        return tenXun;
    }

    public void setTenXun(String tenXun) {
        this.tenXun = tenXun;
    }

    public String getBaiDu() {
        return baiDu;
    }

    public void setBaiDu(String baiDu) {
        this.baiDu = baiDu;
    }

    public String getGaoDei() {
        return gaoDei;
    }

    public void setGaoDei(String gaoDei) {
        this.gaoDei = gaoDei;
    }

    /**
     * Declared after its accessors; field order in the class has no effect on them.
     */
    String gaoDei;
}
