// Stand-in for an R8-renamed library call (it does nothing here).
package eh;

public final class f_2 {
    private f_2() {
    }

    public static void c() {
    }
}
