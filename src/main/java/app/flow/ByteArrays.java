package app.flow;

import java.util.Arrays;

/**
 * Byte-array helpers: a copy of a range, the concatenation of two arrays and the bytes as text.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] slice(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * The bytes as decimal numbers joined by the separator, like Kotlin's joinToString; the prefix
     * and the mask's defaults are those of joinToString.
     */
    public static String join(byte[] bytes, String separator, String prefix, int mask) {
        StringBuilder builder = new StringBuilder(prefix != null ? prefix : "");
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(bytes[i]);
        }
        return builder.toString();
    }
}
