// Stand-in for RxTool's com.vondear.rxtool.RxPermissionsTool: asks the system for the listed
// permissions that are not granted yet.
package com.vondear.rxtool;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class RxPermissionsTool {

    private static final int REQUEST_CODE = 1;

    private RxPermissionsTool() {}

    public static Builder a(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {

        private final Activity mActivity;
        private final List<String> mPermissions = new ArrayList<>();

        private Builder(Activity activity) {
            mActivity = activity;
        }

        /** Adds a permission to ask for. */
        public Builder a(String permission) {
            mPermissions.add(permission);
            return this;
        }

        /** Requests the permissions not granted yet and returns them. */
        public List<String> a() {
            List<String> missing = new ArrayList<>();
            for (String permission : mPermissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_CODE);
            }
            return missing;
        }
    }
}
