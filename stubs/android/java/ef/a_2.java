// Stand-in for an R8-renamed androidx.savedstate helper: K fails for a key whose saved state is missing.
package ef;

public final class a_2 {
    private a_2() {}

    public static void K(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type.");
    }
}
