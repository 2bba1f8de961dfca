package com.hjq.permissions;

// Stand-in for XXPermissions (the library is not served): the grant check through Android's own API.

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

public final class XXPermissions {

    private XXPermissions() {
    }

    /** True when every permission is granted; all-files access is its own switch on Android 11+. */
    public static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            boolean granted = Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? Environment.isExternalStorageManager()
                    : context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) return false;
        }
        return true;
    }
}
