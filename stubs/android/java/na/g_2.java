// Stand-in for an R8-renamed Coil utility object (a = the object; touched only to load it).
package na;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
