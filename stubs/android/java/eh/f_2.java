// Stand-in for an R8-renamed library call on the memory cache key path of Coil (a transformation's key step; it does nothing
// here, and the caller makes no key).
package eh;

public final class f_2 {
    private f_2() {
    }

    public static void c() {
    }
}
