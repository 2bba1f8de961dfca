package com.google.gson.internal;

// Stand-in for an install-channel SDK class kept under this obfuscated name (not Gson's; the SDK is not
// served). AppUtil.getChannel reads it: I丨L(context) once (ILL marks it done), then 丨il[0] or 丨il[1] as JSON.
// The SDK keeps the China Mobile page's brand line here too (IL1Iii_3), which CmccLoginActivity shows.

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ILil_2 {

    /** Id of the channel JSON entry that the channel packer writes into the APK Signing Block. */
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    /** Set by the caller after {@link #I丨L}. */
    public static boolean ILL;

    /** [0] the channel JSON in this APK; [1] the one kept from an earlier start (the store may strip the block). */
    public static String[] 丨il = new String[2];

    /** The brand line under the number on China Mobile's authorisation page. */
    public static CharSequence IL1Iii_3 = "认证服务由中国移动提供";

    private ILil_2() {
    }

    public static void I丨L(Context context) {
        丨il[0] = channelBlock(context.getApplicationInfo().sourceDir);
        SharedPreferences prefs = context.getSharedPreferences("install_channel", Context.MODE_PRIVATE);
        if (!TextUtils.isEmpty(丨il[0])) prefs.edit().putString("channel", 丨il[0]).apply();
        丨il[1] = prefs.getString("channel", null);
    }

    private static String channelBlock(String apk) {
        if (apk == null) return null;
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            int tail = (int) Math.min(f.length(), 22 + 0xffff);
            ByteBuffer end = read(f, f.length() - tail, tail);
            int eocd = -1;
            for (int i = tail - 22; i >= 0 && eocd < 0; i--) {
                if (end.getInt(i) == 0x06054b50) eocd = i;
            }
            if (eocd < 0) return null;
            long cd = end.getInt(eocd + 16) & 0xffffffffL;
            if (cd < 32) return null;
            ByteBuffer footer = read(f, cd - 24, 24);
            long size = footer.getLong();
            if (!"APK Sig Block 42".equals(new String(footer.array(), 8, 16, StandardCharsets.US_ASCII))
                    || size < 24 || size > cd) return null;
            ByteBuffer pairs = read(f, cd - size, (int) (size - 24));
            while (pairs.remaining() >= 12) {
                long len = pairs.getLong();
                if (len < 4 || len > pairs.remaining()) return null;
                int id = pairs.getInt();
                byte[] value = new byte[(int) len - 4];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) return new String(value, StandardCharsets.UTF_8);
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    private static ByteBuffer read(RandomAccessFile f, long pos, int length) throws IOException {
        byte[] bytes = new byte[length];
        f.seek(pos);
        f.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
