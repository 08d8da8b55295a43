package text;

/**
 * Hex text of a byte array, two lower-case digits per byte.
 */
public final class ByteArrayCodec {
    private ByteArrayCodec() {
    }

    public static String toHex(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
