// Stand-in for Umeng share's com.umeng.socialize.utils.DefaultClass (share-core is not served).
package com.umeng.socialize.utils;

/** Fallback values handed out when the real ones cannot be read. */
public final class DefaultClass {

    /** A fresh empty array, so callers get no bytes rather than null. */
    public static byte[] getBytes() {
        return new byte[0];
    }
}
