/*
 * Stores a two-dimensional grid of bits, packed 32 to an int, row after row, with rowSize ints per
 * row. get reads one bit, and clone, equals, hashCode and toString all work directly from the four
 * public fields.
 */
package bitmatrix;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {
    public int height;
    /**
     * Number of ints per row. get finds a row's start at rowSize * y, so rowSize must be at least
     * ceil(width / 32) for one row not to spill into the next.
     */
    public int rowSize;
    public int width;
    public int[] bits;

    @Override
    public final Object clone() {
        int i = this.width;
        int i2 = this.height;
        int i3 = this.rowSize;
        int[] iArr = this.bits;
        // The clone gets its own int array, so setting bits in one matrix does not change the
        // other.
        int[] iArrCopyOf = Arrays.copyOf(iArr, iArr.length);
        BitMatrix bitMatrix = new BitMatrix();
        bitMatrix.width = i;
        bitMatrix.height = i2;
        bitMatrix.rowSize = i3;
        bitMatrix.bits = iArrCopyOf;
        return bitMatrix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitMatrix)) {
            return false;
        }
        BitMatrix bitMatrix = (BitMatrix) obj;
        return this.width == bitMatrix.width && this.height == bitMatrix.height && this.rowSize == bitMatrix.rowSize && Arrays.equals(this.bits, bitMatrix.bits);
    }

    public final boolean get(int i, int i2) {
        // Example with rowSize 2 and point (35, 2): the int index is 2*2 + 35/32 = 5 and the shift
        // is 35 & 31 = 3, so the result is bit 3 of bits[5]. Bit 0 of each int holds the lowest x
        // of its 32 columns.
        return ((this.bits[(this.rowSize * i2) + (i / 32)] >>> (i & 31)) & 1) != 0;
    }

    @Override
    public final int hashCode() {
        int i = this.width;
        // Mixes the array hash with width, height and rowSize, so matrices that are equal under
        // equals get the same hash.
        return Arrays.hashCode(this.bits) + (((((((i * 31) + i) * 31) + this.height) * 31) + this.rowSize) * 31);
    }

    @Override
    public final String toString() {
        int i = this.width;
        int i2 = this.height;
        // The capacity is only a starting size, because each cell appends two characters and
        // StringBuilder grows as needed.
        StringBuilder sb = new StringBuilder((i + 1) * i2);
        int i3 = 0;
        while (i3 < i2) {
            int i4 = 0;
            while (i4 < i) {
                // A set bit prints as "X " and a clear bit as two spaces, so columns stay aligned.
                // Every row ends with a newline.
                sb.append(get(i4, i3) ? "X " : "  ");
                i4++;
            }
            sb.append("\n");
            i3++;
        }
        return sb.toString();
    }
}
