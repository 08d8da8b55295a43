package app.sync4;

import app.sync3.DeviceSyncSource;

import kotlinx.coroutines.CoroutineDispatcher;

import errorhandling.FlowErrorHandler;

import flows.ChannelUtils;
import flows.FlowWrapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.di.FlowOperator;

import suspension.ContinuationFrame;
import suspension.SuspendFrame;

public final class DeviceSyncHolder {
    public final DeviceSyncSource client;
    public final CoroutineDispatcher repository;

    /**
     * Both arguments must be non-null. variant is not kept and does not change what is stored.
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
     * Runs an AsyncTaskCoroutine flow under a FlowErrorHandler. The flow is produced against
     * repository and collected, suspending on continuation.
     */
    public Object loadAll(SuspendFrame continuation) {
        FlowOperator flow = new FlowOperator(new AsyncTaskCoroutine(this, null, 0));
        FlowErrorHandler flowErrorHandler = new FlowErrorHandler(3, null, 25);
        return ChannelUtils.collectSuspend(ChannelUtils.produceIn(new FlowWrapper(flow, flowErrorHandler), this.repository), continuation);
    }

    public Object saveAll(List list, ContinuationFrame continuation) {
        // The given list goes into the ElevatorTimer flow. Unlike loadAll, errors here go to an
        // ErrorEmitLambda rather than a FlowErrorHandler.
        FlowOperator flow = new FlowOperator(new ElevatorTimer(this, list, null, 0));
        ErrorEmitLambda errorEmitLambda = new ErrorEmitLambda(3, null, 11);
        return ChannelUtils.collectSuspend(ChannelUtils.produceIn(new FlowWrapper(flow, errorEmitLambda), this.repository), continuation);
    }
}
