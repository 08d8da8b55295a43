// Stand-in for Coil's Options under its R8 name: d the requested size.
package ia;

public final class l_2 {
    public final ja.g_2 d;

    public l_2(ja.g_2 size) {
        this.d = size;
    }
}
