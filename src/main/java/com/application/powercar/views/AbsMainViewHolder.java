package com.application.powercar.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A page of the main screen made as a view rather than a fragment: it inflates its layout for a
 * parent, is put into that parent, loads its data on request and, once subscribed, is told when
 * its activity is destroyed.
 */
public abstract class AbsMainViewHolder implements LifecycleEventObserver {

    protected final Context mContext;
    protected final ViewGroup mParentView;
    protected final View mContentView;

    public AbsMainViewHolder(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    public void addToParent() {
        if (mContentView.getParent() == null) {
            mParentView.addView(mContentView);
        }
    }

    /** Follows the lifecycle of the activity this page was made with. */
    public void subscribeActivityLifeCycle() {
        if (mContext instanceof LifecycleOwner) {
            ((LifecycleOwner) mContext).getLifecycle().addObserver(this);
        }
    }

    public void loadData() {
    }

    /** The activity is gone: what the page started must stop. */
    protected void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            onDestroy();
        }
    }
}
