/*
 * Acts as a task continuation that returns an already-completed task in both outcomes instead of a
 * plain value. The sync it builds runs its work through the context's main executor and is paired
 * with an action runner for that context.
 */
package tornebex;

import android.content.Context;

import app.config2.ActionRunner;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import timesync.TaskExecutor;
import timesync.TaskLogger;
import timesync.TimeRequest;
import timesync.TimeResponse;
import timesync.TimeSync;
import timesync.TimeTaskWrapper;

/**
 * Turns a successful time response into a completed task wrapping a time sync. A failed result
 * gives a failed task with the same exception.
 */
public final class TorneBexProvider implements Continuation {
    public final Context context;

    public TorneBexProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object then(Task result) {
        if (!result.isSuccessful()) {
            // The exception is passed through unchanged, so callers see the one that failed the
            // earlier task.
            return Tasks.forException(result.getException());
        }
        // The result is read only after the success check, because getResult throws on a failed
        // task.
        TimeResponse timeResponse = (TimeResponse) result.getResult();
        TimeRequest timeRequest = new TimeRequest(timeResponse);
        Context context = this.context;
        // The main executor delivers the sync's work on the main thread of this context.
        Executor executor = ContextCompat.getMainExecutor(context);
        TaskLogger taskLogger = new TaskLogger("TorneBexClientAdapter");
        TaskExecutor taskExecutor = new TaskExecutor(executor, taskLogger, 1);
        TimeSync timeSyncTask = new TimeSync(timeRequest, taskExecutor);
        ActionRunner actionRunner = new ActionRunner(context, 19);
        return Tasks.forResult(new TimeTaskWrapper(timeSyncTask, actionRunner));
    }
}
