// Stand-in for Coil's internal StrongMemoryCache under its R8 name: D gives the value kept for a key, or null.
package ga;

public interface g_2 {
    b_2 D(a_2 key);
}
