/*
 * Static helpers that join two, three or four strings in order with Java's + operator.
 */
package strings;

/**
 * String concatenation of two, three or four parts.
 */
public final class StringConcat {
    /**
     * The private constructor means the class cannot be instantiated outside itself; its methods
     * are all static.
     */
    private StringConcat() {
    }

    /**
     * A null part is joined as the text "null".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
