package com.netease.nis.quicklogin.view;

// Stand-in for NetEase quick login's login button (io.github.yidun:quicklogin is not served).

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FastClickButton extends Button {

    /** Whether the privacy box was ticked when login was last pressed. */
    public static final class PrivacyState {
        public boolean checked;
    }

    public PrivacyState privacyState = new PrivacyState();

    public FastClickButton(Context context) {
        super(context);
    }

    public FastClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
