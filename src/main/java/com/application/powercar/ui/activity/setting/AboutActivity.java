/*
 * Fills the about screen in initData. The name label is loaded from the application info through
 * the package manager, and the package's versionName is formatted into the about_version string.
 */
package com.application.powercar.ui.activity.setting;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyActivity;

/**
 * About screen: the app's name and the version it was installed with.
 */
public final class AboutActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        TextView nameView = findViewById(R.id.tv_about_name);
        TextView versionView = findViewById(R.id.tv_about_version);
        nameView.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // Flag 0 asks for no extra package details; versionName is part of the basic info.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionView.setText(getString(R.string.about_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // the running app's own package is always installed
            throw new IllegalStateException(e);
        }
    }
}
