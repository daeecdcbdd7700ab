package com.application.powercar.other;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard: when the visible part of the window shrinks
 * by more than a quarter of its height the keyboard counts as open, and its listener is told each
 * time that changes.
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {

        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }

    private final View mDecorView;
    private SoftKeyboardStateListener mListener;
    private boolean mKeyboardOpened;

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    private KeyboardWatcher(Activity activity) {
        mDecorView = activity.getWindow().getDecorView();
        mDecorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(SoftKeyboardStateListener listener) {
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mDecorView.getWindowVisibleDisplayFrame(visible);
        int windowHeight = mDecorView.getHeight();
        int keyboardHeight = windowHeight - visible.bottom;
        boolean opened = windowHeight > 0 && keyboardHeight > windowHeight / 4;
        if (opened == mKeyboardOpened) {
            return;
        }
        mKeyboardOpened = opened;
        if (mListener == null) {
            return;
        }
        if (opened) {
            mListener.onSoftKeyboardOpened(keyboardHeight);
        } else {
            mListener.onSoftKeyboardClosed();
        }
    }
}
