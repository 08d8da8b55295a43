// Stand-in for Coil's Dimension.Pixels under its R8 name: b the size in pixels.
package ja;

public final class a_2 {
    public final int b;

    public a_2(int px) {
        this.b = px;
    }

    @Override
    public String toString() {
        return String.valueOf(b);
    }
}
