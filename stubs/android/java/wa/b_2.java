// Adapter for a renamed library call: Kotlin's string concatenation of three parts (StringBuilder).
package wa;

public final class b_2 {
    private b_2() {
    }

    public static String i(String a, String b, String c) {
        return a + b + c;
    }
}
