// Adapter for a renamed library class: the kotlin stdlib's HexFormat (upperCase, number format), built on the served class.
package hex;

import kotlin.text.HexFormat;

public final class HexCase {
    public static final HexCase DEFAULT = new HexCase(HexFormat.Companion.getDefault());

    public final HexFormat format;
    public final boolean upperCase;
    public final HexOptions byteOptions;

    public HexCase(HexFormat format) {
        this.format = format;
        this.upperCase = format.getUpperCase();
        this.byteOptions = new HexOptions(format);
    }
}
