/*
 * ButterKnife fills the two views from fragment_test_b and routes taps on the countdown view to
 * onClick. The switch has no handler here.
 */
package com.application.powercar.ui.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyActivity;
import com.application.powercar.commonp.MyLazyFragment;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.SwitchButton;

/** 演示页 B: a switch and a code countdown. No screen of the app shows it. */
public final class TestFragmentB extends MyLazyFragment<MyActivity> {

    @BindView(R.id.sb_test_switch)
    SwitchButton mSwitchButton;
    @BindView(R.id.cv_test_countdown)
    CountdownView mCountdownView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_b;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.cv_test_countdown)
    public void onClick(View v) {
        // The check limits the toast to the countdown view, the only id bound to this method.
        if (v == mCountdownView) {
            toast(getString(R.string.common_code_send_hint));
        }
    }
}
