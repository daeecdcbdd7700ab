package com.hjq.base;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the screens' fragments. The layout from getLayoutId is inflated once and kept; initView
 * and initData run once, when the fragment is first visible to the user (a page of a pager that
 * has not been shown yet is not loaded).
 */
public abstract class BaseLazyFragment<A extends BaseActivity> extends Fragment {

    private A mActivity;
    private View mRootView;
    /** Whether initView and initData have run. */
    private boolean mLoaded;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            if (getLayoutId() <= 0) {
                return null;
            }
            mRootView = inflater.inflate(getLayoutId(), container, false);
            onRootViewCreated(mRootView);
        } else if (mRootView.getParent() instanceof ViewGroup) {
            // the kept root comes back after the pager destroyed the fragment's view
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    /** Called once, right after the root view is inflated. */
    protected void onRootViewCreated(View rootView) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            loadIfNeeded();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            loadIfNeeded();
        }
    }

    private void loadIfNeeded() {
        if (!mLoaded && mRootView != null) {
            mLoaded = true;
            initFragment();
        }
    }

    protected void initFragment() {
        initView();
        initData();
    }

    /** The layout of this fragment. */
    protected abstract int getLayoutId();

    /** Sets up the views; runs once, the first time the fragment is visible. */
    protected abstract void initView();

    /** Loads the fragment's data after initView. */
    protected abstract void initData();

    /** The activity this fragment is attached to. */
    public A getAttachActivity() {
        return mActivity;
    }

    public <V extends View> V findViewById(int id) {
        return mRootView.findViewById(id);
    }

    /** Closes the activity that holds this fragment. */
    public void finish() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    /** A key press offered to the visible fragment first; true when it has handled it. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
