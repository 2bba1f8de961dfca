package com.netease.nis.quicklogin.listener;

// Stand-in for NetEase quick login (io.github.yidun:quicklogin is not served).

/** All the answers quick login gives; the two listeners below make their own ones abstract. */
public abstract class QuickLoginListener {

    public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
    }

    public void onGetMobileNumberError(String YDToken, String msg) {
    }

    public void onGetTokenSuccess(String YDToken, String accessCode) {
    }

    public void onGetTokenError(String YDToken, int code, String msg) {
    }

    public void onCancelGetToken() {
    }
}
