// Stand-in for an R8-renamed error helper: b fails with the message followed by the value.
package d6;

public final class d_2 {
    private d_2() {}

    public static void b(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
