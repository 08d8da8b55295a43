package app.util;

/**
 * Failure helpers for a value that is not the one required; the message ends with the value.
 */
public final class Checks {
    private Checks() {
    }

    public static void failInvalidValue(String value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void failInvalidNumber(int value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
