package com.application.powercar.commonp;

import android.view.View;

import butterknife.ButterKnife;

import com.application.powercar.other.StatusManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseLazyFragment;
import com.hjq.toast.ToastUtils;

/**
 * The app's fragment base: binds the layout's views with ButterKnife, sets the immersive status
 * bar for fragments that ask for it when they are first shown, and shows the loading dialog and
 * the empty and error hints.
 */
public abstract class MyLazyFragment<A extends MyActivity> extends BaseLazyFragment<A> {

    private final StatusManager mStatusManager = new StatusManager();

    @Override
    protected void onRootViewCreated(View rootView) {
        super.onRootViewCreated(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initFragment() {
        if (isStatusBarEnabled()) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        }
        super.initFragment();
    }

    /** Whether this fragment draws under a transparent status bar; off unless a fragment turns it on. */
    public boolean isStatusBarEnabled() {
        return false;
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    /** Shows the loading dialog. */
    public void showLoading() {
        mStatusManager.showLoading(getActivity());
    }

    /** Closes the loading dialog and hides the hint. */
    public void showComplete() {
        mStatusManager.dismissAll();
    }

    /** Shows the layout's HintLayout with the no-data hint. */
    public void showEmpty() {
        mStatusManager.showEmpty(getView());
    }

    /** Shows the layout's HintLayout with the request-failed or no-network hint. */
    public void showError() {
        mStatusManager.showError(getView());
    }
}
