package com.netease.nis.quicklogin.listener;

// Stand-in for NetEase quick login (io.github.yidun:quicklogin is not served).

import android.widget.Button;
import android.widget.TextView;

public interface LoginListener {

    /** Login was pressed with the privacy box unticked; true = handled here, so no default prompt. */
    boolean onDisagreePrivacy(TextView privacyText, Button loginButton);
}
