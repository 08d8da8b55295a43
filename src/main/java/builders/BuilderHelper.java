package builders;

/** A step of the generated hashCode methods: adds the hash of the next int field. */
public final class BuilderHelper {

    private BuilderHelper() {
    }

    /** Adds the next field's hash to the running hash and multiplies for the field after it. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
