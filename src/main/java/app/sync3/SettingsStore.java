package app.sync3;

import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import permissions.BluetoothPermissionsKt;
import permissions.PermissionsHelper;

public final class SettingsStore implements PermissionsHelper {

    public final MutableStateFlow settings;

    public SettingsStore(Context context) {
        // Permission is read once at construction. Later changes are picked up while PassActivity
        // observes the permissions (observePermissions).
        this.settings = StateFlowKt.MutableStateFlow(BluetoothPermissionsKt.hasBluetoothPermissions(context));
    }

    @Override
    public final MutableStateFlow getSettings() {
        return this.settings;
    }
}
