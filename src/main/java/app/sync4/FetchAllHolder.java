/*
 * Fetches from a DeviceClient by building a flow around a SuspendStateMachine over this holder.
 * The flow is produced on the stored CoroutineDispatcher and collected in the caller's coroutine.
 */
package app.sync4;

import app.sync3.DeviceClient;

import kotlinx.coroutines.CoroutineDispatcher;

import flows.ChannelUtils;
import flows.FlowWrapper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.di.FlowOperator;

import statemachines.SuspendStateMachine;

public final class FetchAllHolder {
    public final DeviceClient client;
    /**
     * The dispatcher that fetchAll passes to produceIn.
     */
    public final CoroutineDispatcher repository;

    /**
     * variant changes nothing: both branches store the same two values after null-checking them.
     */
    public FetchAllHolder(CoroutineDispatcher coroutineDispatcherHolder, DeviceClient deviceClient, int variant) {
        Intrinsics.checkNotNullParameter(coroutineDispatcherHolder, "repository");
        Intrinsics.checkNotNullParameter(deviceClient, "client");
        switch(variant) {
            case 1: {
                this.repository = coroutineDispatcherHolder;
                this.client = deviceClient;
                return;
            }
            default: {
                this.repository = coroutineDispatcherHolder;
                this.client = deviceClient;
            }
        }
    }

    /**
     * Builds the flow from a SuspendStateMachine over this holder and attaches an ErrorEmitLambda.
     * The flow is produced against repository and collected, suspending on continuation.
     */
    public Object fetchAll(Continuation continuation) {
        FlowOperator flow = new FlowOperator(new SuspendStateMachine(this, null, 28));
        ErrorEmitLambda flowErrorHandler = new ErrorEmitLambda(3, null, 23);
        return ChannelUtils.collectSuspend(ChannelUtils.produceIn(new FlowWrapper(flow, flowErrorHandler), this.repository), continuation);
    }
}
