package com.tencent.vasdolly.helper;

// Stand-in for VasDolly's channel reader (com.tencent.vasdolly is not served): the channel packer of this
// stand-in writes the channel as the installed APK's zip comment, and this reads it back.

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.zip.ZipFile;

public final class ChannelReaderUtil {

    private ChannelReaderUtil() {
    }

    /** The channel of this APK, or null when the APK carries none. */
    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) return null;
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            return TextUtils.isEmpty(comment) ? null : comment.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
