/*
 * Each button id listed in @OnClick reaches the single onClick, which branches on the view id. The
 * four image buttons all load the launcher icon into mImageView with different options, so each
 * tap replaces the previous image. The other buttons show toasts, request a permission or change
 * the status bar text.
 */
package com.application.powercar.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyActivity;
import com.application.powercar.commonp.MyLazyFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.image.ImageLoader;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 演示页 C: the image loader's ways of showing the app icon, a toast, a camera permission
 * request and the status bar's dark or light text. No screen of the app shows it.
 */
public final class TestFragmentC extends MyLazyFragment<MyActivity> {

    @BindView(R.id.iv_test_image)
    ImageView mImageView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_c;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_test_image1, R.id.btn_test_image2, R.id.btn_test_image3, R.id.btn_test_image4,
            R.id.btn_test_toast, R.id.btn_test_permission, R.id.btn_test_state_black, R.id.btn_test_state_white})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_test_image1:
                // The plain load, with no size or shape option.
                ImageLoader.with(this).load(R.mipmap.ic_launcher).into(mImageView);
                break;
            case R.id.btn_test_image2:
                ImageLoader.with(this).load(R.mipmap.ic_launcher).circle().into(mImageView);
                break;
            case R.id.btn_test_image3:
                ImageLoader.with(this).load(R.mipmap.ic_launcher).override(100).into(mImageView);
                break;
            case R.id.btn_test_image4:
                // Combines the options of the two previous buttons, the size and the circle, in
                // one request.
                ImageLoader.with(this).load(R.mipmap.ic_launcher).override(100).circle().into(mImageView);
                break;
            case R.id.btn_test_toast:
                toast("吐司");
                break;
            case R.id.btn_test_permission:
                // The request is made through the attached activity, and its result arrives later
                // in the callbacks below, where the toasts are shown.
                XXPermissions.with(getAttachActivity())
                        .permission(Permission.CAMERA)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                toast("获取权限成功");
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                toast(getString(R.string.common_permission_fail));
                            }
                        });
                break;
            case R.id.btn_test_state_black:
                // statusBarDarkFont(true) asks for dark status bar text, suited to light
                // backgrounds; init() applies the setting.
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                break;
            case R.id.btn_test_state_white:
                ImmersionBar.with(this).statusBarDarkFont(false).init();
                break;
            default:
                break;
        }
    }
}
