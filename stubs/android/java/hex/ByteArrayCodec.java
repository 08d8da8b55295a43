// Stand-in for a library internal the code names (hex): the kotlin stdlib's HexExtensions byte table and its general
// number formatter, which hands on to the public Byte.toHexString(HexFormat).
package hex;

import kotlin.text.HexExtensionsKt;

public final class ByteArrayCodec {
    public static final int[] lookupTable = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            lookupTable[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 0xf);
        }
    }

    private ByteArrayCodec() {
    }

    public static String formatByte(byte value, HexOptions options, String digits, int bits) {
        return HexExtensionsKt.toHexString(value, options.format);
    }
}
