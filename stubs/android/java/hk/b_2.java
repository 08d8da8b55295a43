// Stand-in for an R8-renamed error helper: v fails with the message.
package hk;

public final class b_2 {
    private b_2() {}

    public static void v(String message) {
        throw new IllegalStateException(message);
    }
}
