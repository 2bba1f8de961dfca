/*
 * Produces an identifier that is non-empty only when it is new: the kernel boot id, or a random
 * UUID as a fallback, is compared with the value kept under "uuid" in the default preferences and
 * written there when it differs.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.UUID;

public final class DeviceUuid {

    /**
     * Returns the current boot id (or a random UUID when no boot id is available)
     * if it differs from the stored "uuid" value and stores it; otherwise returns "".
     */
    public static String getDeviceUuid(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        String bootId = null;
        try {
            File bootIdFile = new File("/proc/sys/kernel/random/boot_id");
            if (bootIdFile.exists()) {
                try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(bootIdFile)))) {
                    bootId = br.readLine().trim();
                }
                // Caps the id at 36 characters, the length of a standard hyphenated UUID string.
                if (bootId.length() > 36) {
                    bootId = bootId.substring(0, 36);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(bootId)) {
            // Without a boot id, a random UUID is made only once; later calls find the key and
            // fall through to return the empty string.
            if (!sp.contains("uuid")) {
                String uuid = UUID.randomUUID().toString();
                sp.edit().putString("uuid", uuid).apply();
                return uuid;
            }
        } else {
            if (!bootId.equals(sp.getString("uuid", ""))) {
                sp.edit().putString("uuid", bootId).apply();
                return bootId;
            }
        }
        return "";
    }
}
