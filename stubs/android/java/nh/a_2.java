// Stand-in for an R8-renamed error helper: k fails with the message followed by the value.
package nh;

public final class a_2 {
    private a_2() {}

    public static void k(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
