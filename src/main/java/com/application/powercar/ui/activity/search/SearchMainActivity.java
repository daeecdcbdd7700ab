/*
 * A screen whose whole content is the SearchLayout bound from activity_search_main. initView and
 * initData add nothing, so no search handling is wired up here.
 */
package com.application.powercar.ui.activity.search;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyActivity;
import com.tangguna.searchbox.library.widget.SearchLayout;

/**
 * A search screen built on the search box widget alone.
 */
public class SearchMainActivity extends MyActivity {

    @BindView(R.id.searchlayout)
    SearchLayout searchlayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_main;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
