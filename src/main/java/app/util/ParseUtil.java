package app.util;

/**
 * Number parsing for codes that arrive as text.
 */
public final class ParseUtil {

    /**
     * The integer in s, or -1 when s is null or not an integer.
     */
    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return -1;
        }
    }
}
