// Adapter for a renamed library class: the kotlin stdlib's HexFormat.NumberHexFormat; simple means digits only (no
// prefix, suffix or leading-zero removal).
package hex;

import kotlin.text.HexFormat;

public final class HexOptions {
    public final HexFormat format;
    public final boolean simple;

    public HexOptions(HexFormat format) {
        this.format = format;
        HexFormat.NumberHexFormat number = format.getNumber();
        this.simple = number.getPrefix().isEmpty() && number.getSuffix().isEmpty() && !number.getRemoveLeadingZeros();
    }
}
