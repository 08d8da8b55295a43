package app.accesspoints2;

import java.util.List;

/**
 * Steps of the hand-written equals/hashCode/toString methods of the state classes. The hash steps
 * fold one field into the running result: (result + hash of value) * multiplier, where a null
 * value hashes to 0.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    private static int fold(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int t(Object value, int result, int multiplier) {
        return fold(value, result, multiplier);
    }

    public static int hashField(Object value, int result, int multiplier) {
        return fold(value, result, multiplier);
    }

    public static int addHash(Object value, int result, int multiplier) {
        return fold(value, result, multiplier);
    }

    public static int accumulateHash(Object value, int result, int multiplier) {
        return fold(value, result, multiplier);
    }

    public static int hashCombine(Object value, int result, int multiplier) {
        return fold(value, result, multiplier);
    }

    public static int hashWith(Object value, int result, int multiplier) {
        return fold(value, result, multiplier);
    }

    public static int mixHash(Object value, int result, int multiplier) {
        return fold(value, result, multiplier);
    }

    /** prefix, the list's text, suffix. */
    public static String wrapList(String prefix, String suffix, List list) {
        return prefix + list + suffix;
    }

    /** Appends value, label, value, label: the middle of a data class's toString. */
    public static void appendPairs(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    /** A toString's start: prefix, the first value, the next label. */
    public static StringBuilder start(long value, String prefix, String nextLabel) {
        return new StringBuilder(prefix).append(value).append(nextLabel);
    }

    /** A check's message: the text followed by the value that failed it. */
    public static String format(int value, String message) {
        return message + value;
    }
}
