package com.umeng.socialize;

// Stand-in for Umeng share's entry point (com.umeng.umsdk:share-core is not served). It starts no share or
// platform login, so it has no pending request for an activity result.

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

public final class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    /** Umeng common's UMConfigure looks for this declared field to tell a current share SDK. */
    private static boolean isZyb;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        return INSTANCE;
    }

    /** Whether the platform's app is installed on this device. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands a platform's answer to the share or login that asked for it; this stand-in never asks. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
