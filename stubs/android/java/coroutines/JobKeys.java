// Adapter for a renamed library object: kotlinx.coroutines' Job.Key (key).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class JobKeys {
    private JobKeys() {}

    public static final CoroutineContext.Key<Job> key = Job.Key;
}
