// Stand-in for Guava's CollectPreconditions.checkNonnegative (package-private in Guava) under the name the view-model factory uses.
package app.collect;

public final class Checks {
    private Checks() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
