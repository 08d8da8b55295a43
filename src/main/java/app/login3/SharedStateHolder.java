/*
 * Holds one static mutable state flow whose initial value is null.
 */
package app.login3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SharedStateHolder {

    public static final MutableStateFlow nullStateFlow = StateFlowKt.MutableStateFlow((Object) null);
}
