package com.application.powercar.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.application.powercar.commonp.MyActivity;
import com.application.powercar.commonp.MyLazyFragment;

import java.util.Collections;
import java.util.List;

/**
 * Fragment base of the MVP fragments: each @MvpInject presenter field is created and attached to
 * the fragment on create, before the fragment is first shown, and detached when it is destroyed.
 * The view callbacks close the loading dialog; fragments override them for their own lists and
 * hints.
 */
public abstract class MvpLazyFragment<A extends MyActivity> extends MyLazyFragment<A> implements IMvpView {

    @SuppressWarnings("rawtypes")
    private List<MvpPresenter> mPresenters = Collections.emptyList();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenters = MvpInjector.inject(this, MvpLazyFragment.class, requireContext());
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onDestroy() {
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
