/*
 * Shows a tabbed page of product categories. initData asks the presenter for categories, and when
 * the list arrives through getType it builds one title and one page per entry, then wires them
 * into the ViewPager and SlidingTabLayout. The first category always gets a GoHomeFragment; the
 * others get a GoItemFragment carrying that category's id as "pid". The inner adapter reads both
 * lists by position, so they must keep the same length and order.
 */
package com.application.powercar.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.contract.OnLineContract;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.mvp.MvpLazyFragment;
import com.application.powercar.presenter.OnLinePresenter;
import com.application.powercar.ui.activity.HomeActivity;
import com.application.powercar.ui.activity.search.SearchActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.briravan.network.bean.BargainUserList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Classification;
import com.briravan.network.bean.GoHomeBat;
import com.briravan.network.bean.GoHomeShop;
import com.briravan.network.bean.LotteryList;
import com.briravan.network.bean.OnlineDetails;
import com.briravan.network.bean.UpGoods;
import com.briravan.network.bean.UpShop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoFragment extends MvpLazyFragment<HomeActivity> implements OnLineContract.View {

    @MvpInject
    OnLinePresenter presenter;
    @BindView(R.id.tv_test_address)
    AppCompatTextView tvTestAddress;
    @BindView(R.id.iv_car_pull)
    ImageView ivCarPull;
    @BindView(R.id.tv_test_search)
    AppCompatTextView tvTestSearch;
    @BindView(R.id.iv_car_scan)
    ImageView ivCarScan;
    @BindView(R.id.iv_car_information)
    ImageView ivCarInformation;
    @BindView(R.id.stl_mt_home)
    SlidingTabLayout stlMtHome;
    @BindView(R.id.vp_go_home)
    ViewPager vpGoHome;
    private List<String> titles = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;
    private int tabIndex = 0;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Request parameters reused for the category load; initData fills only pid.
     */
    private Map<String, String> params = new HashMap<>();


    public static GoFragment newInstance() {
        return new GoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frament_go;
    }

    @Override
    protected void initView() {
    }



    @Override
    protected void initData() {
        // The load is sent with pid as an empty string, while each tab page later receives its own
        // category id as pid.
        params.put("pid", "");
        presenter.loadTypes(params);
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base class setting, so this fragment enables status bar handling exactly
        // when the base default would disable it.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK selects the second tab. Any other result, including
        // a cancelled request 100, jumps to the last tab: with four categories getCount() is 4, so
        // tab 3 is chosen. This relies on getType having created pagerAdapter.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            stlMtHome.setCurrentTab(1);
        } else {
            stlMtHome.setCurrentTab(pagerAdapter.getCount() - 1);
        }

    }

    @Override
    public void getTradeOne(List<GoHomeBat> tradeOneList) {

    }

    @Override
    public void getType(List<Classification.DataBean> typeList) {
        // Titles are appended in category order so that index i here matches index i in fragments.
        for (int i = 0; i < typeList.size(); i++) {
            titles.add(typeList.get(i).getCat_name());
        }
        for (int i = 0; i < typeList.size(); i++) {
            Bundle args = new Bundle();
            // The id is passed as a String under "pid". The bundle built for entry 0 goes unused,
            // because that page takes no arguments.
            args.putString("pid", String.valueOf(typeList.get(i).getId()));
            // Position 0 is always the home page, whatever its category id.
            if (i == 0) {
                fragments.add(GoHomeFragment.newInstance());
            } else {
                fragments.add(GoItemFragment.newInstance(args));
            }
        }
        // The adapter is created only after both lists are filled. setViewPager comes after
        // setAdapter so the tab strip can take its titles from getPageTitle.
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpGoHome.setAdapter(pagerAdapter);
        stlMtHome.setViewPager(vpGoHome);
        stlMtHome.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }

        });
    }

    @Override
    public void getUserGetUpGoods(BaseResult<UpGoods> baseResult) {

    }

    @Override
    public void getUpGoodsInfo(BaseResult<OnlineDetails.DataBean> baseResult) {

    }

    @Override
    public void onLoadMore(BaseResult<UpGoods> baseResult) {

    }

    @Override
    public void getUpShop(UpShop upShop) {

    }

    @Override
    public void getOnlineShopList(List<GoHomeShop> list, boolean loadMore) {

    }

    @Override
    public void getBargainUserList(BargainUserList bugainList, boolean loadMore) {
    }

    @Override
    public void getDrawList(BaseResult<LotteryList> baseResult) {
    }

    /**
     * Serves pages straight from the enclosing fragment's lists, so the count, titles and pages
     * always follow those lists.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @OnClick({R.id.tv_test_search, R.id.iv_car_information})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_test_search:
                // Opens SearchActivity with search_type 1; the information icon reaches this
                // handler too but does nothing.
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("search_type", 1);
                startActivity(intent);
                break;
            case R.id.iv_car_information:
                break;
            default:
                break;
        }
    }
}
