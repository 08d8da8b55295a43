package app.sync3;

import android.content.Context;
import client.AbstractClientBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsStore {

    public final MutableStateFlow settings;

    public SettingsStore(Context context) {
        // Permission is read once at construction. Later changes are not picked up unless the flow
        // is updated.
        this.settings = StateFlowKt.MutableStateFlow(AbstractClientBuilder.hasBluetoothPermissions(context));
    }
}
