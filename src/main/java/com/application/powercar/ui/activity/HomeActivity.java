/*
 * Hosts the app's five main tabs in a ViewPager and keeps it in step with a BottomNavigationView
 * in both directions, using one fixed page-index-to-menu-id table. initView wires the listeners,
 * and initData builds the pages, logs in to IM, resumes push, marks the app as launched and
 * fetches the config. Activity results go only to the visible page's fragment, and getMsg lets a
 * fragment send the user to page 1 and then gives goFragment a synthetic result. The soft keyboard
 * hides the navigation bar, the back key needs a double press to quit, and onDestroy detaches what
 * initView and initData attached.
 */
package com.application.powercar.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyActivity;
import com.application.powercar.commonp.MyLazyFragment;
import com.application.powercar.helper.ActivityStackManager;
import com.application.powercar.helper.DoubleClickHelper;
import com.application.powercar.onlistener.FragmentMsg;
import com.application.powercar.other.KeyboardWatcher;
import com.application.powercar.ui.fragment.GoCameraFragment;
import com.application.powercar.ui.fragment.GoFragment;
import com.application.powercar.ui.fragment.MineFragment;
import com.application.powercar.ui.fragment.NewCarFragment;
import com.application.powercar.ui.fragment.ShopFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.base.BaseFragmentAdapter;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.bean.ConfigBean;
import com.pelbelia.common.http.CommonHttpUtil;
import com.pelbelia.common.interfaces.CommonCallback;
import com.pelbelia.common.utils.L;
import com.pelbelia.im.utils.ImMessageUtil;
import com.pelbelia.im.utils.ImPushUtil;
import com.pelbelia.live.bean.LiveBean;
import com.pelbelia.main.presenter.CheckLivePresenter;

/**
 * Implements four listener interfaces so that one object receives page changes, fragment messages,
 * keyboard events and navigation taps.
 */
public final class HomeActivity extends MyActivity
        implements ViewPager.OnPageChangeListener, FragmentMsg, KeyboardWatcher.SoftKeyboardStateListener, BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;
    @BindView(R.id.bv_home_navigation)
    BottomNavigationView mBottomNavigationView;

    /**
     * Created in initData, so onKeyDown and onDestroy depend on initData having run.
     */
    private BaseFragmentAdapter<MyLazyFragment> fragmentAdapter;
    /**
     * These are created at field setup and kept as fields because the same instances are added to
     * the adapter and later get onActivityResult and the messages from getMsg directly.
     */
    NewCarFragment newCarFragment = NewCarFragment.newInstance();
    MineFragment mineFragment = MineFragment.newInstance();
    GoFragment goFragment=GoFragment.newInstance();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        mViewPager.addOnPageChangeListener(this);
        //禁用图标默认颜色
        mBottomNavigationView.setItemIconTintList(null);
        // 设置底部导航栏的点击监听
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
        // Registers this activity for keyboard open and close events, which drive the visibility
        // of the navigation bar below.
        KeyboardWatcher.with((Activity) this).setListener((KeyboardWatcher.SoftKeyboardStateListener) this);
        L.setDeBug(true);

    }

    @Override
    protected void initData() {
        // The order of addFragment calls fixes the page indices 0 to 4, and these must match the
        // switch tables in onPageSelected, onNavigationItemSelected, onActivityResult and getMsg.
        fragmentAdapter = new BaseFragmentAdapter<>(this);
        fragmentAdapter.addFragment(newCarFragment);

        fragmentAdapter.addFragment(goFragment);
        fragmentAdapter.addFragment(GoCameraFragment.newInstance());
        fragmentAdapter.addFragment(ShopFragment.newInstance());
        fragmentAdapter.addFragment(mineFragment);

        mViewPager.setAdapter(fragmentAdapter);
        // 限制页面数量
        mViewPager.setOffscreenPageLimit(5);
        // Logs in to the IM client with the uid stored in CommonAppConfig.
        loginIm();
        ImPushUtil.getInstance().resumePush();
        CommonAppConfig.getInstance().setLaunched(true);
        // The config request is sent, but its result is ignored here.
        CommonHttpUtil.getConfig(new CommonCallback<ConfigBean>() {
            @Override
            public void callback(ConfigBean configBean) {
                // 配置结果在此处不做处理
            }
        });
    }
    private void loginIm() {
        String uid = CommonAppConfig.getInstance().getUid();
        ImMessageUtil.getInstance().loginImClient(uid);
    }

    /**
     * ViewPager页面选择监听
     */
    @Override
    public void onPageSelected(int position) {
        // Turns a page index into a menu id. setSelectedItemId then calls
        // onNavigationItemSelected, which sets the current item to the page that is already
        // showing. An index outside 0 to 4 leaves the selection as it was.
        switch (position) {
            case 0:
                mBottomNavigationView.setSelectedItemId(R.id.menu_car);
                break;
            case 1:
                mBottomNavigationView.setSelectedItemId(R.id.menu_home);
                break;
            case 2:
                mBottomNavigationView.setSelectedItemId(R.id.home_found);
                break;
            case 3:
                mBottomNavigationView.setSelectedItemId(R.id.home_message);
                break;
            case 4:
                mBottomNavigationView.setSelectedItemId(R.id.home_me);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only page 0 (newCarFragment) and page 4 (mineFragment) get results from here. A result
        // that arrives while another page is showing goes no further than the super call.
        int position = mViewPager.getCurrentItem();
        switch (position) {
            case 0:
                newCarFragment.onActivityResult(requestCode,resultCode,data);
                break;
            case 4:
                mineFragment.onActivityResult(requestCode,resultCode,data);
                break;
                default: break;
        }
    }

    /**
     * 底部导航栏条目选择监听
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true marks the tapped item as selected, while an unknown id returns false, so
        // the bar keeps its current selection.
        switch (item.getItemId()) {
            case R.id.menu_car:
                mViewPager.setCurrentItem(0);
                return true;
            case R.id.menu_home:
                mViewPager.setCurrentItem(1);
                return true;
            case R.id.home_found:
                mViewPager.setCurrentItem(2);
                return true;
            case R.id.home_message:
                mViewPager.setCurrentItem(3);
                return true;
            case R.id.home_me:
                mViewPager.setCurrentItem(4);
                return true;
        }
        return false;
    }

    /**
     * {@link KeyboardWatcher.SoftKeyboardStateListener}
     */
    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        // The bar is hidden while the keyboard is open, so it does not take up space above the
        // input.
        mBottomNavigationView.setVisibility(View.GONE);
    }

    @Override
    public void onSoftKeyboardClosed() {
        mBottomNavigationView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The visible fragment sees the key first, and the activity's default handling runs only
        // when that fragment returns false.
        if (fragmentAdapter.getCurrentFragment().onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

        // The first back press only shows a hint, and a press that DoubleClickHelper counts as a
        // double click sends the task to the background and closes every tracked activity.
        if (DoubleClickHelper.isOnDoubleClick()) {
            // 退出整个应用
            moveTaskToBack(false);
            // The 300 ms delay lets the task leave the screen first, and only then are the
            // activities finished.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityStackManager.getInstance().finishAllActivities();
                }
            }, 300);
        } else {
            toast(R.string.home_exit_hint);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the pager and the navigation bar before the base teardown, so
        // neither keeps calling back into a destroyed activity.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.setAdapter(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(null);
        super.onDestroy();
    }
    /**
     * Returns the opposite of the base class setting.
     */
    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }

    @Override
    public void getMsg(String msg, int type) {
        // The msg text is never read here. Type 0 and type 1 both switch to page 1 and, 500 ms
        // later, call goFragment.onActivityResult with RESULT_OK and an empty Intent, using
        // request code 88 for type 0 and 100 for type 1. Any other type does nothing.
        switch(type) {
            case 0:
                mViewPager.setCurrentItem(1);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goFragment.onActivityResult(88, Activity.RESULT_OK,new Intent());
                    }
                }, 500);
                break;
            case 1:
                mViewPager.setCurrentItem(1);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goFragment.onActivityResult(100, Activity.RESULT_OK,new Intent());
                    }
                }, 500);
                break;
                default:break;
        }
    }

    /**
     * The presenter is created on the first call and reused after that, and only liveBean is
     * passed on.
     */
    public void watchLive(LiveBean liveBean, String token, int position){
        if (presenter == null) {
            presenter = new CheckLivePresenter(this);
        }
        presenter.watchLive(liveBean);
    }

    private CheckLivePresenter presenter;
}
