/*
 * Runs a sync for a BleNfcKeyManager client and a CredentialRepository cache as a flow. The flow
 * is produced on a stored dispatcher and collected by the caller's coroutine. The constructor
 * keeps variant, and run uses it to choose between two flow blocks and two error handlers.
 */
package app.sync4;

import app.credentials2.CredentialRepository;

import app.sync3.BleNfcKeyManager;

import kotlinx.coroutines.CoroutineDispatcher;

import flows.ChannelUtils;
import flows.FlowWrapper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.di.FlowOperator;

public final class ServiceSyncHolder {
    public final BleNfcKeyManager client;
    public final CredentialRepository cache;
    public final CoroutineDispatcher repository;
    /**
     * Read by run, where 0 selects one flow and every other value selects the second. The
     * constructor switch stores the same fields for every variant.
     */
    public final int variant;

    /**
     * All three dependencies must be non-null. variant is saved before the checks run.
     */
    public ServiceSyncHolder(CoroutineDispatcher coroutineDispatcherHolder, BleNfcKeyManager bleNfcKeyManager, CredentialRepository credentialRepository, int variant) {
        this.variant = variant;
        Intrinsics.checkNotNullParameter(coroutineDispatcherHolder, "repository");
        Intrinsics.checkNotNullParameter(bleNfcKeyManager, "client");
        Intrinsics.checkNotNullParameter(credentialRepository, "cache");
        switch(variant) {
            case 1: {
                this.repository = coroutineDispatcherHolder;
                this.client = bleNfcKeyManager;
                this.cache = credentialRepository;
                return;
            }
            default: {
                this.repository = coroutineDispatcherHolder;
                this.client = bleNfcKeyManager;
                this.cache = credentialRepository;
            }
        }
    }

    /**
     * Variant 0 runs AsyncTaskCoroutine (this, null, 1) under ErrorEmitLambda (3, null, 26).
     * Every other variant uses (this, null, 2) and (3, null, 27). Both paths produce against
     * repository and collect on continuation.
     */
    public final Object run(Continuation continuation) {
        // For example, a holder built with variant 1 takes the default branch.
        switch(this.variant) {
            case 0: {
                FlowOperator flow = new FlowOperator((Function2) new AsyncTaskCoroutine(this, 1));
                ErrorEmitLambda flowErrorHandler = new ErrorEmitLambda(3, null, 26);
                return ChannelUtils.collectSuspend(ChannelUtils.produceIn(new FlowWrapper(flow, flowErrorHandler), this.repository), continuation);
            }
            default: {
                FlowOperator flow = new FlowOperator((Function2) new AsyncTaskCoroutine(this, 2));
                ErrorEmitLambda flowErrorHandler = new ErrorEmitLambda(3, null, 27);
                return ChannelUtils.collectSuspend(ChannelUtils.produceIn(new FlowWrapper(flow, flowErrorHandler), this.repository), continuation);
            }
        }
    }
}
