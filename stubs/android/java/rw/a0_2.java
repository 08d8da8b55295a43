// Adapter for a renamed library class: kotlinx.coroutines.CoroutineScopeKt / BuildersKt (CoroutineScope(context), launch with its default mask, M = withContext; i cancel, b CompletableDeferred, z launch, E runBlocking, t job, w invokeOnCompletion).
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

    /** context.cancel(cause). */
    public static void i(CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    /** CompletableDeferred(). */
    public static p_2 b() {
        return new p_2();
    }

    /** launch(context, start, block). */
    public static Job z(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    /** runBlocking(context, block). */
    public static Object E(CoroutineContext context, Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }

    /** context.job. */
    public static Job t(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler). */
    public static kotlinx.coroutines.DisposableHandle w(Job job, boolean onCancelling, kotlin.jvm.functions.Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
