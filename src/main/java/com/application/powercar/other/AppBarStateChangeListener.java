/*
 * Abstract AppBarLayout offset listener that holds a three-value collapse state, starting at IDLE;
 * subclasses must supply onOffsetChanged.
 */
package com.application.powercar.other;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout监听回调
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * 折叠状态
     */
    public enum State {

        EXPANDED, // 展开
        COLLAPSED, // 折叠
        IDLE, // 中间状态
    }

    /** 当前折叠状态 */
    private State currentState = State.IDLE;
}
