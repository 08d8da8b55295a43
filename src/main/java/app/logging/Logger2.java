package app.logging;

/**
 * Failure helper: a broken precondition ends the call with its message.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
