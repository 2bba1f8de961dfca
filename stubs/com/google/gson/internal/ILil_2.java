package com.google.gson.internal;

// Stand-in for an install-channel SDK class kept under this obfuscated name (not Gson's; the SDK is not
// served). AppUtil.getChannel reads it: I丨L(context) once (ILL marks it done), then 丨il[0] or 丨il[1] as JSON.
// The SDK keeps the China Mobile page's brand line here too (IL1Iii_3), which CmccLoginActivity shows.

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ILil_2 {

    /** The entry of the installed APK that holds the install-channel JSON. */
    private static final String CHANNEL_ENTRY = "META-INF/install_channel.json";

    /** Set by the caller after {@link #I丨L}. */
    public static boolean ILL;

    /** [0] the channel JSON in this APK; [1] the one kept from an earlier start (the store may strip it). */
    public static String[] 丨il = new String[2];

    /** The brand line under the number on China Mobile's authorisation page. */
    public static CharSequence IL1Iii_3 = "认证服务由中国移动提供";

    private ILil_2() {
    }

    public static void I丨L(Context context) {
        丨il[0] = channelEntry(context.getApplicationInfo().sourceDir);
        SharedPreferences prefs = context.getSharedPreferences("install_channel", Context.MODE_PRIVATE);
        if (!TextUtils.isEmpty(丨il[0])) prefs.edit().putString("channel", 丨il[0]).apply();
        丨il[1] = prefs.getString("channel", null);
    }

    private static String channelEntry(String apk) {
        if (apk == null) return null;
        try (ZipFile zip = new ZipFile(apk)) {
            ZipEntry entry = zip.getEntry(CHANNEL_ENTRY);
            if (entry == null) return null;
            try (InputStream in = zip.getInputStream(entry)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } catch (IOException e) {
            return null;
        }
    }
}
