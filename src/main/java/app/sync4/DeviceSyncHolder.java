/*
 * Runs load and save work for a DeviceSyncSource as flows produced on a given CoroutineDispatcher
 * and collected by the calling coroutine. Both methods follow one pipeline. Each wraps a suspend
 * block in FlowOperator and pairs it with an ErrorEmitLambda inside FlowWrapper. It then produces
 * the wrapper on the repository field and collects it with the caller's continuation.
 */
package app.sync4;

import app.sync3.DeviceSyncSource;

import kotlinx.coroutines.CoroutineDispatcher;

import flows.ChannelUtils;
import flows.FlowWrapper;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.di.FlowOperator;

public final class DeviceSyncHolder {
    public final DeviceSyncSource client;
    /**
     * The dispatcher that both loadAll and saveAll pass to produceIn.
     */
    public final CoroutineDispatcher repository;

    /**
     * variant has no effect: every branch null-checks and stores both arguments the same way.
     */
    public DeviceSyncHolder(CoroutineDispatcher coroutineDispatcherHolder, DeviceSyncSource deviceSyncSource, int variant) {
        Intrinsics.checkNotNullParameter(coroutineDispatcherHolder, "repository");
        Intrinsics.checkNotNullParameter(deviceSyncSource, "client");
        switch(variant) {
            case 1: {
                this.repository = coroutineDispatcherHolder;
                this.client = deviceSyncSource;
                return;
            }
            default: {
                this.repository = coroutineDispatcherHolder;
                this.client = deviceSyncSource;
            }
        }
    }

    /**
     * Runs an AsyncTaskCoroutine flow under an ErrorEmitLambda. The flow is produced against
     * repository and collected, suspending on continuation.
     */
    public Object loadAll(Continuation continuation) {
        FlowOperator flow = new FlowOperator((Function2) new AsyncTaskCoroutine(this, 0));
        ErrorEmitLambda flowErrorHandler = new ErrorEmitLambda(3, null, 25);
        return ChannelUtils.collectSuspend(ChannelUtils.produceIn(new FlowWrapper(flow, flowErrorHandler), this.repository), continuation);
    }

    /**
     * Works like loadAll, except that the block is an ElevatorTimer holding this and list, and the
     * error handler gets different arguments. The caller's continuation receives whatever
     * collectSuspend yields.
     */
    public Object saveAll(List list, Continuation continuation) {
        // The given list goes into the ElevatorTimer flow.
        FlowOperator flow = new FlowOperator(new ElevatorTimer(this, list, null, 0));
        ErrorEmitLambda errorEmitLambda = new ErrorEmitLambda(3, null, 11);
        return ChannelUtils.collectSuspend(ChannelUtils.produceIn(new FlowWrapper(flow, errorEmitLambda), this.repository), continuation);
    }
}
