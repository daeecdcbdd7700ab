package com.application.powercar.test.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * A header row of an indexed list holding a grid of hot entries. It stands in the index data
 * before the list rows, under its own short index tag (e.g. "热") instead of a letter.
 */
public class MeituanHeaderBean extends BaseIndexPinyinBean {

    /** Kept by reference, so filling the caller's list fills this header. */
    private List<HotBean> cityList;
    private String title;

    public MeituanHeaderBean(List<HotBean> cityList, String title, String indexTag) {
        this.cityList = cityList;
        this.title = title;
        setBaseIndexTag(indexTag);
    }

    public List<HotBean> getCityList() {
        return cityList;
    }

    /** The same list as getCityList(). */
    public List<HotBean> getHotList() {
        return cityList;
    }

    @Override
    public String c() {
        return title;
    }

    /**
     * One cell of the hot grid: a name and a number (a drawable resource id where the cell shows a
     * logo).
     */
    public static class HotBean {

        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
