package com.netease.nis.quicklogin.listener;

// Stand-in for NetEase quick login (io.github.yidun:quicklogin is not served).

/**
 * Answer of QuickLogin.onePass: the carrier's access token (for the backend's one-click login), an error,
 * or the user's cancel.
 */
public abstract class QuickLoginTokenListener extends QuickLoginListener {

    @Override
    public abstract void onGetTokenSuccess(String YDToken, String accessCode);

    @Override
    public abstract void onGetTokenError(String YDToken, int code, String msg);
}
