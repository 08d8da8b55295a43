package app.telemetry.model;

/**
 * Builds the toString text of a class with one boolean field: prefix, value, suffix.
 */
public final class IntValueFormatter {
    private IntValueFormatter() {
    }

    public static String format(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static String formatBoolean(String prefix, String suffix, boolean value) {
        return format(prefix, suffix, value);
    }

    /** Starts the toString text of a class with int fields: prefix, first, middle, second, suffix. */
    public static StringBuilder startBuilder(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }
}
