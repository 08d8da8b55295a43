package support;

/**
 * Folding steps of generated hashCode methods: the running result plus the field's hash, times the
 * multiplier.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int mixInt(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }

    public static int mixBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
