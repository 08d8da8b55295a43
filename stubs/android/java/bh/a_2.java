// Adapter for a renamed library call: Coil's DecodeUtils.computeSizeMultiplier for int sizes.
package bh;

import coil.decode.DecodeUtils;
import coil.size.Scale;

public final class a_2 {
    private a_2() {
    }

    public static double i(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        return DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale);
    }
}
