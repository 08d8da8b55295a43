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
}
