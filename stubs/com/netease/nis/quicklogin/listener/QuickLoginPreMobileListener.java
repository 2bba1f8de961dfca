package com.netease.nis.quicklogin.listener;

// Stand-in for NetEase quick login (io.github.yidun:quicklogin is not served).

/** Answer of QuickLogin.prefetchMobileNumber: the masked number of this SIM, or why there is none. */
public abstract class QuickLoginPreMobileListener extends QuickLoginListener {

    @Override
    public abstract void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    @Override
    public abstract void onGetMobileNumberError(String YDToken, String msg);
}
