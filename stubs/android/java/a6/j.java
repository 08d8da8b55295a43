// Stand-in for an R8-merged class: options built from (kind, flags) that f hands out, and a protobuf output (R writes a field tag).
package a6;

import java.io.ByteArrayOutputStream;

public class j {
    public final int kind;
    public final byte flags;
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public j(int kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /** The options this holds. */
    public Object f() {
        return this;
    }

    /** Writes the tag of field number with the wire type. */
    public void R(int number, int wireType) {
        S((number << 3) | wireType);
    }

    /** Writes a varint. */
    public void S(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
