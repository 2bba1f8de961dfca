// Stand-in for Umeng share's com.umeng.socialize.utils.UmengText (share-core is not served).
package com.umeng.socialize.utils;

/** Log messages of the share SDK, grouped by area. */
public final class UmengText {

    public static final class IMAGE {
        public static final String READ_IMAGE_ERROR = "Reading the cached image file failed";
        public static final String CLOSE = "Closing the cached image streams failed";
    }
}
