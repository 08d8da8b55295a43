// Adapter for a renamed library class: kotlin.coroutines.intrinsics.IntrinsicsKt (COROUTINE_SUSPENDED, the marker a suspending call returns).
package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarker {
    private SuspendMarker() {}

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
