// Stand-in for Coil's Keyer under its R8 name: a gives the memory cache key of the data, or null.
package ea;

public interface b_2 {
    String a(Object data, Object options);
}
