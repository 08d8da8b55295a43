// Adapter for a renamed library class: kotlin.ResultKt (c = throwOnFailure), handing on to the Kotlin standard library.
package kotlin;

public final class a_2 {
    private a_2() {}

    public static void c(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
