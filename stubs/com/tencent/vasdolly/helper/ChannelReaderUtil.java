package com.tencent.vasdolly.helper;

// Stand-in for VasDolly's channel reader (com.tencent.vasdolly is not served): reads the channel that
// VasDolly's packer wrote into the installed APK, from the V2 signing block or else the V1 zip comment.

import android.content.Context;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ChannelReaderUtil {

    private static final int V2_CHANNEL_ID = 0x881155ff;
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);

    private ChannelReaderUtil() {
    }

    /** The channel of this APK, or null when the APK carries none. */
    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) return null;
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            long eocd = endOfCentralDirectory(f);
            if (eocd < 0) return null;
            String channel = v2Channel(f, eocd);
            return channel != null ? channel : v1Channel(f, eocd);
        } catch (IOException e) {
            return null;
        }
    }

    private static long endOfCentralDirectory(RandomAccessFile f) throws IOException {
        int tail = (int) Math.min(f.length(), 22 + 0xffff);
        ByteBuffer b = read(f, f.length() - tail, tail);
        for (int i = tail - 22; i >= 0; i--) {
            if (b.getInt(i) == 0x06054b50) return f.length() - tail + i;
        }
        return -1;
    }

    /** The value under VasDolly's id in the APK Signing Block that ends where the central directory starts. */
    private static String v2Channel(RandomAccessFile f, long eocd) throws IOException {
        long cd = read(f, eocd + 16, 4).getInt() & 0xffffffffL;
        if (cd < 32) return null;
        ByteBuffer footer = read(f, cd - 24, 24);
        long size = footer.getLong();
        if (!"APK Sig Block 42".equals(new String(footer.array(), 8, 16, StandardCharsets.US_ASCII))) return null;
        if (size < 24 || size > cd) return null;
        ByteBuffer pairs = read(f, cd - size, (int) (size - 24));
        while (pairs.remaining() >= 12) {
            long len = pairs.getLong();
            if (len < 4 || len > pairs.remaining()) return null;
            int id = pairs.getInt();
            byte[] value = new byte[(int) len - 4];
            pairs.get(value);
            if (id == V2_CHANNEL_ID) return new String(value, StandardCharsets.UTF_8);
        }
        return null;
    }

    /** The zip comment ends with the channel, its length (2 bytes) and the magic "ltlovezh". */
    private static String v1Channel(RandomAccessFile f, long eocd) throws IOException {
        int commentLength = read(f, eocd + 20, 2).getShort() & 0xffff;
        if (commentLength < V1_MAGIC.length + 2) return null;
        byte[] comment = read(f, eocd + 22, commentLength).array();
        for (int i = 0; i < V1_MAGIC.length; i++) {
            if (comment[commentLength - V1_MAGIC.length + i] != V1_MAGIC[i]) return null;
        }
        int channelLength = ByteBuffer.wrap(comment, commentLength - V1_MAGIC.length - 2, 2).order(ByteOrder.LITTLE_ENDIAN).getShort();
        int start = commentLength - V1_MAGIC.length - 2 - channelLength;
        return channelLength < 0 || start < 0 ? null : new String(comment, start, channelLength, StandardCharsets.UTF_8);
    }

    private static ByteBuffer read(RandomAccessFile f, long pos, int length) throws IOException {
        byte[] bytes = new byte[length];
        f.seek(pos);
        f.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
