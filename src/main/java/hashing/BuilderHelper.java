package hashing;

/** A step of the generated hashCode methods of the data classes. */
public final class BuilderHelper {

    private BuilderHelper() {
    }

    /** Adds the hash of the next field to the running hash and multiplies for the field after it. */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
