// Adapter for a renamed library class: Media3's ParsableBitArray over the array b (q = setPosition, i = readBits, t = skipBits), handing on to it.
package s7;

import androidx.media3.common.util.ParsableBitArray;

public final class f_2 {
    public final byte[] b;
    private final ParsableBitArray bits;

    public f_2(int limit, byte[] data) {
        this.b = data;
        this.bits = new ParsableBitArray(data, limit);
    }

    public void q(int position) {
        bits.setPosition(position);
    }

    public int i(int count) {
        return bits.readBits(count);
    }

    public void t(int count) {
        bits.skipBits(count);
    }
}
