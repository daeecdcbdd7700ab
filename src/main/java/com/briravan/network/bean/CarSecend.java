/*
 * Holds one category and series entry: a category name, a series name and an integer order for the
 * series.
 */
package com.briravan.network.bean;

/**
 * 二手车参数集合
 */
public class CarSecend {

    private String category_name;
    /**
     * Primitive int, so it reads 0 until setSeriesorder is called.
     */
    private int seriesorder;
    private String series_name;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public int getSeriesorder() {
        return seriesorder;
    }

    public void setSeriesorder(int seriesorder) {
        this.seriesorder = seriesorder;
    }
}
