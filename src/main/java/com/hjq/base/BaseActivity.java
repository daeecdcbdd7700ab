package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Base of every screen: sets the layout from getLayoutId, then runs initView and initData once in
 * onCreate. It also starts activities for a result with a callback instead of a request code.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Main-thread handler for post and postDelayed; what is still pending is dropped in onDestroy. */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** Callbacks of startActivityForResult(Intent, ActivityCallback), keyed by request code. */
    private SparseArray<ActivityCallback> mActivityCallbacks;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
    }

    protected void initActivity() {
        initLayout();
        initView();
        initData();
    }

    protected void initLayout() {
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
    }

    /** The layout of this screen. */
    protected abstract int getLayoutId();

    /** Sets up the views once the layout is in place. */
    protected abstract void initView();

    /** Loads the screen's data after initView. */
    protected abstract void initData();

    public BaseActivity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public boolean post(Runnable r) {
        return mHandler.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(r, delayMillis);
    }

    /** Starts the activity and closes this one. */
    public void startActivityFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    public void startActivityFinish(Class<? extends Activity> cls) {
        startActivityFinish(new Intent(this, cls));
    }

    /**
     * Starts an activity whose result goes to the callback. The request code is picked here, at
     * random among those not waiting, so callers need none.
     */
    public void startActivityForResult(Intent intent, ActivityCallback callback) {
        if (mActivityCallbacks == null) {
            mActivityCallbacks = new SparseArray<>(1);
        }
        Random random = new Random();
        int requestCode;
        do {
            // startActivityForResult allows only the lower 16 bits
            requestCode = random.nextInt(0xFFFF);
        } while (mActivityCallbacks.get(requestCode) != null);
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        ActivityCallback callback = mActivityCallbacks == null ? null : mActivityCallbacks.get(requestCode);
        if (callback != null) {
            mActivityCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // runnables posted by this screen must not run after it is gone
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Receives the result of an activity started with startActivityForResult(Intent, ActivityCallback). */
    public interface ActivityCallback {
        void onActivityResult(int resultCode, @Nullable Intent data);
    }
}
