package com.netease.nis.quicklogin.listener;

// Stand-in for NetEase quick login (io.github.yidun:quicklogin is not served).

import android.widget.EditText;

public interface MaskNumberListener {

    void onGetMaskNumber(EditText numberView, String maskNumber);
}
