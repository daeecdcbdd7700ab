package com.application.powercar.test.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * A row of the indexed brand list: a name, which the index bar sorts and indexes by, and a logo.
 */
public class MeiTuanBean extends BaseIndexPinyinBean {

    private String name;
    private String logo;

    public MeiTuanBean() {
    }

    public MeiTuanBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public String c() {
        return name;
    }
}
