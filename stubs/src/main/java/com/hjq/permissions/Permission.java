// Stand-in for the XXPermissions library's com.hjq.permissions.Permission: permission names.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    public static final String CAMERA = Manifest.permission.CAMERA;

    private Permission() {}
}
