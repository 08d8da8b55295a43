// Stand-in for Coil's Size under its R8 name: a the width, b the height (each a Pixels dimension or undefined); c = ORIGINAL.
package ja;

public final class g_2 {
    public static final g_2 c = new g_2(null, null);

    public final Object a;
    public final Object b;

    public g_2(Object width, Object height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public String toString() {
        return "Size(width=" + a + ", height=" + b + ")";
    }
}
