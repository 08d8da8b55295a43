/*
 * Schedules heartbeat work on an Executor. fetchHeartBeats and recordHeartBeat each hand a
 * HeartBeatTask to the executor and pass the controller itself, so the task can read storage and
 * agentProvider and lock on the controller. Both skip the executor and use an already completed
 * task when CollectionUtils.isAvailable reports false for the context.
 */
package heartbeat;

import android.content.Context;

import client.AbstractClientBuilder;

import java.util.Set;
import java.util.concurrent.Executor;

import storage.Aes256GcmBodyMetadataSerializer;

import supplier.AgentSupplier;

import tasks.Task;

import app.flow.CollectionUtils;

public final class HeartBeatController implements Aes128CbcNullBodyMetadataSerializer, HeartBeatSource {
    public final AgentSupplier agentProvider;
    public final Context context;
    public final Executor executor;
    public final Set pendingDates;
    public final Aes256GcmBodyMetadataSerializer storage;

    public HeartBeatController(Context context, String name, Set pendingDates, AgentSupplier agentSupplier, Executor executor) {
        // storage wraps a SecureStore opened with this context and name, and HeartBeatTask reads
        // the HeartBeatStore from it.
        this.storage = new Aes256GcmBodyMetadataSerializer(new secure.SecureStore(context, name));
        this.pendingDates = pendingDates;
        this.executor = executor;
        this.agentProvider = agentSupplier;
        this.context = context;
    }

    public final Task fetchHeartBeats() {
        if (!CollectionUtils.isAvailable(this.context)) {
            // When the context is unavailable, the caller gets a completed task that holds an
            // empty string instead of an encoded payload.
            return AbstractClientBuilder.completedTask("");
        }
        HeartBeatTask heartBeatTask = new HeartBeatTask(this, 0);
        return AbstractClientBuilder.submitCallable(this.executor, heartBeatTask);
    }

    public final void recordHeartBeat() {
        // With no pending dates nothing is scheduled, and the completed task built here is not
        // returned.
        if (this.pendingDates.size() <= 0) {
            AbstractClientBuilder.completedTask(null);
        } else if (!CollectionUtils.isAvailable(this.context)) {
            AbstractClientBuilder.completedTask(null);
        } else {
            // Type 1 selects the recording branch of HeartBeatTask; the submitted task is not
            // returned to the caller.
            AbstractClientBuilder.submitCallable(this.executor, new HeartBeatTask(this, 1));
        }
    }
}
