// Stand-in for Coil's Parameters.Entry under its R8 name: b its memory cache key, or null.
package ia;

public final class n_2 {
    public final Object value;
    public final String b;

    public n_2(Object value, String memoryCacheKey) {
        this.value = value;
        this.b = memoryCacheKey;
    }
}
