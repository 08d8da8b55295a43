// Stand-in for an R8-merged Play Services task continuation under its R8 name: kind 21 runs the queued job and gives its
// result as the next task (Crashlytics' worker submit).
package ai;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;

public final class c_2 implements Continuation<Object, Task<Object>> {
    private final int kind;
    private final Object job;

    public c_2(int kind, Object job) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public Task<Object> then(Task<Object> previous) throws Exception {
        return Tasks.forResult(((Callable<?>) job).call());
    }
}
