package com.application.powercar.ui.activity;

import android.widget.TextView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/**
 * Shown by CustomActivityOnCrash after a crash: says the app stopped, shows the error's stack
 * trace and restarts the app from its button.
 */
public final class CrashActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crash;
    }

    @Override
    protected void initView() {
        findViewById(R.id.btn_crash_restart).setOnClickListener(v ->
                CustomActivityOnCrash.restartApplication(this, CustomActivityOnCrash.getConfigFromIntent(getIntent())));
    }

    @Override
    protected void initData() {
        TextView messageView = findViewById(R.id.tv_crash_message);
        messageView.setText(CustomActivityOnCrash.getStackTraceFromIntent(getIntent()));
    }
}
