// Stand-in for Media3's TsExtractor (its private state) under its R8 name: mode (a), the payload readers by pid (h) and the program map tables still to read (n).
package b8;

import android.util.SparseArray;

public final class h0_2 {
    public final int a;
    public final SparseArray<Object> h = new SparseArray<>();
    public int n;

    public h0_2(int mode) {
        this.a = mode;
    }
}
