package app.flow;

import java.util.Arrays;

/**
 * Byte-array helpers: a copy of a range and the concatenation of two arrays.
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
}
