package backend;

// Stand-in for the carriers' one-click-login token gateway: the China Mobile / China Unicom SDK stand-ins
// issue tokens here, and BackendServer exchanges them for the phone number, as a real backend asks the gateway.

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A token is {@code hex(operator:phone:issuedAtMillis:nonce) + "." + hex(HMAC-SHA256(payload))}, signed with
 * a key only the stand-ins share, so it verifies across processes. It is valid for {@link #VALID_MILLIS};
 * the server makes it single-use.
 */
public final class OperatorToken {

    public static final long VALID_MILLIS = 10 * 60 * 1000L;
    private static final byte[] KEY = "operator-gateway-stand-in".getBytes(StandardCharsets.UTF_8);
    private static final SecureRandom RANDOM = new SecureRandom();

    private OperatorToken() {
    }

    /** A token for the SIM number {@code phone} of {@code operator} ("cm" China Mobile, "cu" China Unicom). */
    public static String issue(String operator, String phone) {
        byte[] nonce = new byte[8];
        RANDOM.nextBytes(nonce);
        String payload = operator + ":" + phone + ":" + System.currentTimeMillis() + ":" + hex(nonce);
        byte[] bytes = payload.getBytes(StandardCharsets.UTF_8);
        return hex(bytes) + "." + hex(sign(bytes));
    }

    /** {operator, phone} of a well-signed, unexpired token; null otherwise. */
    public static String[] verify(String token) {
        if (token == null || token.indexOf('.') < 0) return null;
        String[] parts = token.split("\\.");
        if (parts.length != 2) return null;
        byte[] payload = unhex(parts[0]);
        if (payload == null || !parts[1].equals(hex(sign(payload)))) return null;
        String[] fields = new String(payload, StandardCharsets.UTF_8).split(":");
        if (fields.length != 4) return null;
        long issuedAt;
        try {
            issuedAt = Long.parseLong(fields[2]);
        } catch (NumberFormatException e) {
            return null;
        }
        if (System.currentTimeMillis() - issuedAt > VALID_MILLIS) return null;
        return new String[]{fields[0], fields[1]};
    }

    /** "13812345678" → "138****5678", as the carriers show the number before login. */
    public static String mask(String phone) {
        if (phone == null || phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private static byte[] sign(byte[] payload) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return mac.doFinal(payload);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static byte[] unhex(String s) {
        if (s.length() % 2 != 0) return null;
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16), lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) return null;
            out[i] = (byte) (hi * 16 + lo);
        }
        return out;
    }
}
