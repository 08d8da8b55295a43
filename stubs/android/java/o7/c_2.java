// Stand-in for RecyclerView's package-private ViewBoundsCheck.BoundFlags: which relations of a child's bounds to its parent's are asked for (a), and whether they hold.
package o7;

public final class c_2 {
    public int a;
    /** The parent's start and end. */
    public int b;
    public int c;
    /** The child's start and end. */
    public int d;
    public int e;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    /** True when every relation group set in a (child start/end against parent start/end) holds. */
    public boolean a() {
        if ((a & 7) != 0 && (a & compare(d, b)) == 0) {
            return false;
        }
        if ((a & (7 << 4)) != 0 && (a & (compare(d, c) << 4)) == 0) {
            return false;
        }
        if ((a & (7 << 8)) != 0 && (a & (compare(e, b) << 8)) == 0) {
            return false;
        }
        return (a & (7 << 12)) == 0 || (a & (compare(e, c) << 12)) != 0;
    }
}
