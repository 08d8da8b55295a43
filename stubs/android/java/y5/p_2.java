// Adapter for a renamed library class: Media3's ParsableByteArray (w = readUnsignedByte, J = skipBytes, a = bytesLeft, h = readBytes), handing on to it.
package y5;

import androidx.media3.common.util.ParsableByteArray;

public final class p_2 {
    public final ParsableByteArray bytes;

    public p_2(ParsableByteArray bytes) {
        this.bytes = bytes;
    }

    public int w() {
        return bytes.readUnsignedByte();
    }

    public void J(int count) {
        bytes.skipBytes(count);
    }

    public int a() {
        return bytes.bytesLeft();
    }

    public void h(byte[] buffer, int offset, int length) {
        bytes.readBytes(buffer, offset, length);
    }
}
