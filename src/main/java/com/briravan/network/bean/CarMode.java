/*
 * Holds three text values, brand_name, series_name and mode, each read through its getter.
 */
package com.briravan.network.bean;

public class CarMode {
    private String brand_name;
    private String series_name;
    private String mode;

    public String getBrand_name() {
        return brand_name;
    }

    public String getSeries_name() {
        return series_name;
    }

    public String getMode() {
        return mode;
    }
}
