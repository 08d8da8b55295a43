// Adapter for a renamed library class: androidx.compose.runtime.SnapshotStateKt (collectAsState).
package state;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;
import runtime.GroupComposer;
import runtime.ValueHolder;

public final class StateCollectors {
    private StateCollectors() {}

    /**
     * Gives a fresh wrapper around the library's State on each call, not the State object itself.
     */
    public static ValueHolder collect(StateFlow flow, GroupComposer composer) {
        State state = SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer.getComposer(), 0, 0);
        return state::getValue;
    }
}
