// Adapter for a renamed library class: kotlin.coroutines.intrinsics (COROUTINE_SUSPENDED), handing on to the Kotlin standard library.
package qt;

public final class a_2 {
    private a_2() {}

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
