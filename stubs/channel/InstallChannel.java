package channel;

// Stand-in for an install-channel SDK class (the SDK is not served). AppUtil.getChannel reads it: load(context)
// once (loaded marks it done), then channels[0] or channels[1] as JSON.

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class InstallChannel {

    /** The entry of the installed APK that holds the install-channel JSON. */
    private static final String CHANNEL_ENTRY = "META-INF/install_channel.json";

    /** Set by the caller after {@link #load}. */
    public static boolean loaded;

    /** [0] the channel JSON in this APK; [1] the one kept from an earlier start (the store may strip it). */
    public static String[] channels = new String[2];

    private InstallChannel() {
    }

    public static void load(Context context) {
        channels[0] = channelEntry(context.getApplicationInfo().sourceDir);
        SharedPreferences prefs = context.getSharedPreferences("install_channel", Context.MODE_PRIVATE);
        if (!TextUtils.isEmpty(channels[0])) prefs.edit().putString("channel", channels[0]).apply();
        channels[1] = prefs.getString("channel", null);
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
