package com.application.powercar.commonp;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a CommonTabLayout: a title and an icon shown whether the tab is selected or not
 * (0 for none).
 */
public class TabEnity implements CustomTabEntity {

    private final String mTitle;
    private final int mIcon;

    public TabEnity(String title) {
        this(title, 0);
    }

    public TabEnity(String title, int icon) {
        mTitle = title;
        mIcon = icon;
    }

    @Override
    public String getTabTitle() {
        return mTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        return mIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return mIcon;
    }
}
