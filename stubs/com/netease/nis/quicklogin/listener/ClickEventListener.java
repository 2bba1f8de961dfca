package com.netease.nis.quicklogin.listener;

// Stand-in for NetEase quick login (io.github.yidun:quicklogin is not served).

public interface ClickEventListener {

    /** viewType: 1 privacy text, 2 privacy box, 3 back, 4 login; code: 1 = ticked / accepted, else 0. */
    void onClick(int viewType, int code);
}
