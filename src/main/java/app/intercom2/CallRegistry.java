/*
 * Removes one call's connection from the shared connection map in TelecomConnectionService, then
 * replaces the value of that service's state flow with a snapshot map, so observers see the set
 * without the removed call.
 */
package app.intercom2;

import com.meltelin.android.library.intercom.calling.TelecomConnectionService;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CallRegistry {
    public CallRegistry() {}

    public static final void removeCall(String callId) {
        Map connections = TelecomConnectionService.connections;
        // Removing an id that is not in the map leaves it unchanged, but a snapshot is still built
        // and published.
        TelecomConnectionService.connections.remove(callId);
        MutableStateFlow connectionsState = TelecomConnectionService.connectionsState;
        // Publishes a copy of the remaining connections.
        Map connectionsCopy = MapsKt.toMap(TelecomConnectionService.connections);
        connectionsState.getClass();
        connectionsState.setValue(connectionsCopy);
    }

    public CallRegistry(int ignored) {}
}
