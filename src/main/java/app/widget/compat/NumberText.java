package app.widget.compat;

/** Text of a number written after a prefix, as log messages build it. */
public final class NumberText {
    private NumberText() {
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
