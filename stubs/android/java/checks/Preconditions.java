// Adapter for a renamed library function: Kotlin's check { message } that failed (IllegalStateException with the message
// built around the value).
package checks;

public final class Preconditions {
    private Preconditions() {}

    public static void fail(Object value, String prefix, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
