package com.netease.nis.quicklogin;

// Stand-in for NetEase quick login's timeout settings, kept under this obfuscated name (the SDK is not served).

public final class Iu4e28L_2 {

    /** Seconds the number prefetch may take. */
    public static int LlLI1 = 5;
    /** Seconds the token request may take. */
    public static int ll丨L1ii = 5;

    private Iu4e28L_2() {
    }
}
