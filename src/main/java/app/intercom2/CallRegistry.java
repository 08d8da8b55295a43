package app.intercom2;

import com.meltelin.android.library.intercom.calling.TelecomConnectionService;

import core.Component;

import java.util.LinkedHashMap;
import java.util.Map;

import app.flow.MapBuilderKt;

import state.StateHolder;

public final class CallRegistry implements Component {
    public CallRegistry() {}

    /**
     * An unknown callId still publishes an unchanged copy.
     */
    public static final void removeCall(String callId) {
        LinkedHashMap connections = TelecomConnectionService.connections;
        TelecomConnectionService.connections.remove(callId);
        StateHolder connectionsState = TelecomConnectionService.connectionsState;
        // Publishes a copy of the remaining connections.
        Map connectionsCopy = MapBuilderKt.toMap(TelecomConnectionService.connections);
        // Throws NullPointerException if the state holder is null, but only after the connection
        // has already been removed.
        connectionsState.getClass();
        connectionsState.updateState(null, connectionsCopy);
    }

    public CallRegistry(int ignored) {}
}
