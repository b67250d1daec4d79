/*
 * Static string helpers for building paths and labels, plus a null check and a release method that
 * does nothing.
 */
package app.util;

/**
 * String helpers that build paths and labels. One class serves every caller.
 */
public final class PathUtils {

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Appends to the caller's builder, so its earlier contents stay and it remains changed after
     * the call: a builder holding "a" with "b" and "c" returns "abc".
     */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /**
     * Example: padLeft("0", 7) gives "07", and padLeft("0", 12) gives "012".
     */
    public static String padLeft(String pad, int value) {
        return pad + value;
    }

    /**
     * Throws a NullPointerException with no message.
     */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void release(Object container) {
    }
}
