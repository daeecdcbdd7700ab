/*
 * Hosts a home tab that pairs a sliding tab strip with a view pager of two list fragments and
 * shows the signed-in user's avatar. initView fills the shared titles and fragments lists and then
 * builds the inner pager adapter, which reads those same lists by position, so both must be filled
 * before the adapter is attached. Tapping the live row hands the camera test activity class to
 * RxActivityTool.
 */
package com.application.powercar.ui.fragment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.commonp.MyLazyFragment;
import com.application.powercar.ui.activity.CameraTestActivity;
import com.application.powercar.ui.activity.HomeActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.image.ImageLoader;
import com.vondear.rxtool.RxActivityTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CameraFragment extends MyLazyFragment<HomeActivity> {

    @BindView(R.id.stl_camera_title_home)
    SlidingTabLayout stlCameraTitleHome;
    @BindView(R.id.ly_live)
    LinearLayout lyLive;
    @BindView(R.id.vp_camera_home)
    ViewPager vpCameraHome;
    @BindView(R.id.iv_user_header)
    ImageView ivUserHeader;
    MyPagerAdapter pagerAdapter;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera;
    }

    @Override
    protected void initView() {
        for (int i = 0; i < getResources().getStringArray(R.array.camera_title).length; i++) {
            titles.add(getResources().getStringArray(R.array.camera_title)[i]);
        }
        // The remote avatar is used only when user info exists and its avatar string is non-empty;
        // otherwise the launcher icon is loaded, and both are cropped to a circle.
        if (MyApplication.getUserInfo() != null && !TextUtils.isEmpty(MyApplication.getUserInfo().getAvatar())) {
            ImageLoader.with(this)
                    .circle()
                    .loadWithHttp(MyApplication.getUserInfo().getAvatar())
                    .into(ivUserHeader);
        } else {
            ImageLoader.with(this)
                    .circle()
                    .loadWithHttp(R.mipmap.ic_launcher)
                    .into(ivUserHeader);
        }
        titles.addAll(Arrays.asList(getResources().getStringArray(R.array.camera_title)));
        // The order added here is the tab order: position 0 is the live list and position 1 the
        // replay list.
        fragments.add(LiveListFragment.newInstance());
        fragments.add(ReplayListFragment.newInstance());
        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows it.
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpCameraHome.setAdapter(pagerAdapter);
        // The tab strip takes its tabs and titles from the pager's adapter, so it is attached only
        // after the adapter is set.
        stlCameraTitleHome.setViewPager(vpCameraHome);
        stlCameraTitleHome.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @OnClick({R.id.ly_live})
    public void onClick() {
        RxActivityTool.b(getActivity(), CameraTestActivity.class);
    }

    @Override
    protected void initData() {

    }

    /**
     * viewpager的适配器
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The page count comes from fragments alone, while getPageTitle indexes titles by the same
         * position, so titles needs at least as many entries as fragments.
         */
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

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class setting, flipping the parent's status bar default
        // for this screen.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
