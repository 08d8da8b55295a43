package util;

/** A step of the generated hashCode methods: adds the hash of the next long field. */
public final class BuilderHelper {

    private BuilderHelper() {
    }

    /** Adds the next field's hash to the running hash and multiplies for the field after it. */
    public static int addHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
