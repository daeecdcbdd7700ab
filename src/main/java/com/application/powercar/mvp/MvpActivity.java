package com.application.powercar.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.application.powercar.commonp.MyActivity;

import java.util.Collections;
import java.util.List;

/**
 * Screen base of the MVP screens: each @MvpInject presenter field is created and attached to the
 * screen before initView and initData run, and detached when the screen is destroyed. The view
 * callbacks close the loading dialog; screens override them for their own lists and hints.
 */
public abstract class MvpActivity extends MyActivity implements IMvpView {

    @SuppressWarnings("rawtypes")
    private List<MvpPresenter> mPresenters = Collections.emptyList();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenters = MvpInjector.inject(this, MvpActivity.class, this);
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("rawtypes")
    @Override
    protected void onDestroy() {
        for (MvpPresenter presenter : mPresenters) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    @Override
    public void onComplete() {
        showComplete();
    }

    @Override
    public void onEmpty() {
        showComplete();
    }

    @Override
    public void onError() {
        showComplete();
    }

    @Override
    public void onNoMore() {
        showComplete();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void killMyself() {
        finish();
    }
}
