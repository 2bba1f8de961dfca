package com.netease.nis.quicklogin.utils;

// Stand-in for NetEase quick login's hand-over to its login pages (io.github.yidun:quicklogin is not served):
// QuickLogin puts the look, the listener and the masked number here; the page reads them and puts its callback.

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public final class LoginUiHelper {

    private static final LoginUiHelper INSTANCE = new LoginUiHelper();

    public UnifyUiConfig uiConfig;
    public QuickLoginTokenListener tokenListener;
    public String mobileNumber;
    /** Set by the open login page. */
    public LoginUiCallback uiCallback;

    private LoginUiHelper() {
    }

    public static LoginUiHelper getInstance() {
        return INSTANCE;
    }

    /** A view the app adds to the login page; location 0 body, 1 navigation bar, 2 root. */
    public static final class CustomViewHolder {
        public View view;
        public int location;
        public CustomViewListener listener;
    }

    public interface CustomViewListener {
        void onClick(Context context, Activity activity, View view);
    }

    /** What the open login page lets others do to it. */
    public interface LoginUiCallback {
        void finishActivity();

        boolean isPrivacyChecked();

        void setPrivacyChecked(boolean checked);

        void removeCustomView(int location, View view);
    }
}
