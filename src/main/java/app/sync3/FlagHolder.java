/*
 * Holds one observable boolean that starts false; collectors see its latest value.
 */
package app.sync3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlagHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
