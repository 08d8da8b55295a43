/*
 * Keeps an enabled flag as a state flow that starts false; enabledStateFlow is a read-only view of
 * that same flow for collectors.
 */
package app.login3;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EnabledFlowHolder {

    public final MutableStateFlow enabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow enabledStateFlow = FlowKt.asStateFlow(enabledFlow);
}
