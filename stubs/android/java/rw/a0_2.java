// Adapter for a renamed library class: kotlinx.coroutines.CoroutineScopeKt / BuildersKt (CoroutineScope(context), launch with its default mask, M = withContext).
package rw;

import concurrency.CoroutineUtils;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import ww.d_2;

public final class a0_2 {
    private a0_2() {}

    /** CoroutineScope(context). */
    public static d_2 c(CoroutineContext context) {
        return new d_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** launch(context, start, block); bit 1 of mask takes the default context, bit 2 the default start. */
    public static Job A(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineUtils.launch(scope, context, start, block, mask);
    }

    /** withContext(context, block). */
    public static Object M(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
