package com.netease.nis.quicklogin.listener;

// Stand-in for NetEase quick login (io.github.yidun:quicklogin is not served).

import android.content.Intent;

public interface ActivityResultCallbacks {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
