package com.application.powercar.commonp;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import com.application.powercar.other.StatusManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.hjq.toast.ToastUtils;

/**
 * The app's screen base: binds the layout's views with ButterKnife, makes the layout's TitleBar
 * close the screen from its back view and show the screen's title, sets the immersive status bar
 * for screens that ask for it, and shows the loading dialog and the empty and error hints.
 */
public abstract class MyActivity extends BaseActivity {

    private final StatusManager mStatusManager = new StatusManager();
    private TitleBar mTitleBar;

    @Override
    protected void initLayout() {
        super.initLayout();
        ButterKnife.bind(this);
        mTitleBar = findTitleBar(getContentView());
        if (mTitleBar != null) {
            mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(View v) {
                    onBackPressed();
                }

                @Override
                public void onTitleClick(View v) {
                }

                @Override
                public void onRightClick(View v) {
                }
            });
        }
        if (isStatusBarEnabled()) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(statusBarDarkFont()).init();
            if (mTitleBar != null) {
                // keeps the title bar below the status bar that now lies over the content
                ImmersionBar.setTitleBar(this, mTitleBar);
            }
        }
    }

    /** The root of the layout set by setContentView. */
    protected ViewGroup getContentView() {
        return findViewById(android.R.id.content);
    }

    private static TitleBar findTitleBar(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TitleBar) {
                return (TitleBar) child;
            }
            if (child instanceof ViewGroup) {
                TitleBar titleBar = findTitleBar((ViewGroup) child);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    /** Shows the title on the layout's TitleBar too. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    /** Whether this screen draws under a transparent status bar; off unless a screen turns it on. */
    public boolean isStatusBarEnabled() {
        return false;
    }

    /** Whether the status bar's text and icons are dark, for a light bar. */
    public boolean statusBarDarkFont() {
        return true;
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    /** Shows the string with this id; a number that names no string (a list position) is shown as it is. */
    public void toast(@StringRes int id) {
        CharSequence text;
        try {
            text = getText(id);
        } catch (Resources.NotFoundException e) {
            text = String.valueOf(id);
        }
        toast(text);
    }

    /** Shows the loading dialog. */
    public void showLoading() {
        mStatusManager.showLoading(this);
    }

    /** Closes the loading dialog and hides the hint. */
    public void showComplete() {
        mStatusManager.dismissAll();
    }

    /** Shows the layout's HintLayout with the no-data hint. */
    public void showEmpty() {
        mStatusManager.showEmpty(getContentView());
    }

    /** Shows the layout's HintLayout with the request-failed or no-network hint. */
    public void showError() {
        mStatusManager.showError(getContentView());
    }
}
