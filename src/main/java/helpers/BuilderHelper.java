package helpers;

/** Steps of the hand-written hashCode and toString methods of the magic-link login events. */
public final class BuilderHelper {

    private BuilderHelper() {
    }

    /** Adds the hash of the next string field to the running hash and multiplies for the field after it. */
    public static int mixHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** A toString's start: prefix, the first value, a label, the second value, the next label. */
    public static StringBuilder startBuilder(String prefix, String first, String label, String second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }
}
