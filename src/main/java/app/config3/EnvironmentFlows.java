/*
 * Holds the SDK's observable state as Kotlin flows. The four shared flows have no replay and no
 * extra buffer with BufferOverflow.SUSPEND, so an emit suspends until every current subscriber has
 * received the value, and a value emitted with no subscribers is lost. The health check and
 * feature entitlement state flows start at null until something sets them, and environment starts
 * at Environment.DEFAULT. Only the two nullable state flows are exposed through MeltelinSdk
 * getters; the rest are public fields.
 */
package app.config3;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import sdk.MeltelinSdk;

public final class EnvironmentFlows implements MeltelinSdk {
    public final MutableSharedFlow eventFlow;
    public final MutableSharedFlow errorFlow;
    public final MutableSharedFlow progressFlow;
    public final MutableSharedFlow resultFlow;
    public final MutableStateFlow sdkHealthCheck;
    public final MutableStateFlow featureEntitlements;
    public final MutableStateFlow environment;

    public EnvironmentFlows() {
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.errorFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.progressFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.resultFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.sdkHealthCheck = StateFlowKt.MutableStateFlow(null);
        this.featureEntitlements = StateFlowKt.MutableStateFlow(null);
        Environment.lookup.getClass();
        this.environment = StateFlowKt.MutableStateFlow(Environment.DEFAULT);
    }

    @Override
    public final MutableStateFlow getSdkHealthCheck() {
        return this.sdkHealthCheck;
    }

    @Override
    public final MutableStateFlow getFeatureEntitlements() {
        return this.featureEntitlements;
    }
}
