package app.checks;

/**
 * Failure helper for a size that is not the one required.
 */
public final class SizeChecks {
    private SizeChecks() {
    }

    public static void failInvalidSize(String prefix, int size, String suffix) {
        throw new IllegalArgumentException(prefix + size + suffix);
    }
}
