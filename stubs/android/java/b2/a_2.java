// Stand-in for an R8-merged one-argument lambda: kind 24 gives the next type number from the counter of its holder (app.core.TypedHolder);
// kind 22 is a completion handler: when the engine's job ends, the request job (owner) ends with it, cancelled on a failure.
package b2;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public final class a_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object key) {
        if (kind == 22) {
            CompletableJob job = (CompletableJob) owner;
            if (key != null) {
                JobKt.cancel(job, "Engine failed", (Throwable) key);
            } else {
                job.complete();
            }
            return Unit.INSTANCE;
        }
        return ((AtomicInteger) ((app.core.TypedHolder) owner).secondary).getAndIncrement();
    }
}
