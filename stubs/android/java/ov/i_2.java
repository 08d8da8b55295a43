// Stand-in for DataStore's shaded protobuf FieldSet under its R8 name: its fields by descriptor (a, in field-number order),
// and k, which writes one value of a type without its tag.
package ov;

import androidx.datastore.preferences.protobuf.y0;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class i_2 {
    public final Map<Object, Object> a = new y0.SortedMap();

    public static void k(a6.j output, k0_2 type, Object value) {
        switch (type) {
            case DOUBLE:
                fixed64(output, Double.doubleToRawLongBits((Double) value));
                break;
            case FLOAT:
                fixed32(output, Float.floatToRawIntBits((Float) value));
                break;
            case FIXED64:
            case SFIXED64:
                fixed64(output, (Long) value);
                break;
            case FIXED32:
            case SFIXED32:
                fixed32(output, (Integer) value);
                break;
            case BOOL:
                output.S((Boolean) value ? 1 : 0);
                break;
            case INT64:
            case UINT64:
                output.S((Long) value);
                break;
            case INT32:
            // Values must be Numbers here, whereas protobuf's FieldSet also takes an
            // Internal.EnumLite and writes its getNumber(), which this stub rejects with a
            // ClassCastException.
            case ENUM:
                output.S(((Number) value).intValue());
                break;
            case UINT32:
                output.S(((Integer) value) & 0xFFFFFFFFL);
                break;
            case SINT32: {
                int n = (Integer) value;
                output.S(((n << 1) ^ (n >> 31)) & 0xFFFFFFFFL);
                break;
            }
            case SINT64: {
                long n = (Long) value;
                output.S((n << 1) ^ (n >> 63));
                break;
            }
            // Only String and byte[] are taken here; protobuf's FieldSet also accepts a ByteString
            // for STRING and BYTES.
            case STRING:
                bytes(output, ((String) value).getBytes(StandardCharsets.UTF_8));
                break;
            case BYTES:
                bytes(output, (byte[]) value);
                break;
            case GROUP:
                ((b_2) value).e(output);
                break;
            case MESSAGE: {
                a6.j inner = new a6.j(0, (byte) 0);
                ((b_2) value).e(inner);
                bytes(output, inner.out.toByteArray());
                break;
            }
        }
    }

    private static void bytes(a6.j output, byte[] data) {
        output.S(data.length);
        output.out.write(data, 0, data.length);
    }

    private static void fixed32(a6.j output, int value) {
        for (int i = 0; i < 4; i++) {
            output.out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    private static void fixed64(a6.j output, long value) {
        for (int i = 0; i < 8; i++) {
            output.out.write((int) ((value >>> (8 * i)) & 0xFF));
        }
    }
}
