/*
 * Keeps one DeviceSyncSource in resource after a getClass() null check. Case 1 and the default
 * case perform the same steps, so every i gives the same object.
 */
package app.sync4;

import app.sync3.DeviceSyncSource;

public final class ResourceWrapper {
    public final DeviceSyncSource resource;

    public ResourceWrapper(DeviceSyncSource deviceSyncSource, int i) {
        switch (i) {
            case 1:
                deviceSyncSource.getClass();
                this.resource = deviceSyncSource;
                return;
            default:
                deviceSyncSource.getClass();
                this.resource = deviceSyncSource;
                return;
        }
    }
}
