package tornebex;

import android.content.Context;

import app.config2.ActionRunner;

import clients.AbstractClientBuilder;

import concurrency.DurationFactory;

import java.util.concurrent.Executor;

import results.ResultProvider;
import results.ResultSource;

import timesync.FallbackResults;
import timesync.TaskExecutor;
import timesync.TaskLogger;
import timesync.TimeRequest;
import timesync.TimeResponse;
import timesync.TimeSync;
import timesync.TimeTaskWrapper;

/**
 * Turns a successful time response into a completed task wrapping a time sync. Failed results
 * return the fallback instead.
 */
public final class TorneBexProvider implements ResultProvider {
    public final Context context;

    public TorneBexProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object provide(ResultSource result) {
        if (!result.isSuccess()) {
            return FallbackResults.fallback(result);
        }
        // The cast expects every successful result to hold a TimeResponse.
        TimeResponse timeResponse = (TimeResponse) result.getValue();
        TimeRequest timeRequest = new TimeRequest(timeResponse);
        Context context = this.context;
        Executor executor = DurationFactory.executorFor(context);
        TaskLogger taskLogger = new TaskLogger("TorneBexClientAdapter");
        // Sync work runs on the executor obtained for this context and is logged under the adapter
        // tag.
        TaskExecutor taskExecutor = new TaskExecutor(executor, taskLogger, 1);
        TimeSync timeSyncTask = new TimeSync(timeRequest, taskExecutor);
        ActionRunner actionRunner = new ActionRunner(context, 19);
        return AbstractClientBuilder.completedTask(new TimeTaskWrapper(timeSyncTask, actionRunner));
    }
}
