/*
 * Hosts a two-segment screen. The launching intent's "id" extra is put into a Bundle and given to
 * both an introduction fragment and an evaluation fragment. The segment tab layout then swaps the
 * two fragments inside fl_change, and the back button finishes the activity.
 */
package com.application.powercar.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.ui.fragment.EvaluationFragment;
import com.application.powercar.ui.fragment.IntroductionFragment;
import com.flyco.tablayout.SegmentTabLayout;

import java.util.ArrayList;

public class ShopIntroductionActivity extends MvpActivity {
    @BindView(R.id.tl_1)
    SegmentTabLayout tl1;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Titles pair with fragments by index: index 0 shows IntroductionFragment and index 1 shows
     * EvaluationFragment, so both lists must keep the same order and length.
     */
    private String[] tabTitles = {"门店简介", "门店评价"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts whatever the base class returns, so this screen takes the opposite status bar
        // setting from the default.
        return !super.isStatusBarEnabled();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_introduction;
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();

        Bundle bundle = new Bundle();
        // If the launching intent has no "id" extra, getStringExtra yields null and both fragments
        // receive a null id.
        bundle.putString("id", intent.getStringExtra("id"));


        fragments.add(IntroductionFragment.newInstance(bundle));

        fragments.add(EvaluationFragment.newInstance(bundle));

        tl1.setTabData(tabTitles, this, R.id.fl_change, fragments);
        // Selects index 1, so the screen opens on the evaluation tab rather than the first one.
        tl1.setCurrentTab(1);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
