/*
 * Static wrappers over one private preferences file, so every key read or written here shares that
 * file; writes use apply and are saved asynchronously.
 */
package app.util;

import android.content.Context;

/**
 * Reads and writes values in the "yd_share_data" preferences.
 */
public final class SharedPrefsHelper {
    private static final String SHARED_PREFERENCES_DATA = "yd_share_data";

    public static String getString(Context context, String key) {
        // A missing key reads as the empty string, so a stored empty value cannot be told apart
        // from an absent one.
        return context.getSharedPreferences(SHARED_PREFERENCES_DATA, Context.MODE_PRIVATE)
                .getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(SHARED_PREFERENCES_DATA, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences(SHARED_PREFERENCES_DATA, Context.MODE_PRIVATE)
                .edit().putLong(key, value).apply();
    }
}
