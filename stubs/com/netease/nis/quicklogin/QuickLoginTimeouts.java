package com.netease.nis.quicklogin;

// Stand-in for NetEase quick login's timeout settings (the SDK is not served).

public final class QuickLoginTimeouts {

    /** Seconds the number prefetch may take. */
    public static int prefetchSeconds = 5;
    /** Seconds the token request may take. */
    public static int tokenSeconds = 5;

    private QuickLoginTimeouts() {
    }
}
