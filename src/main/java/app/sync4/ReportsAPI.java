package app.sync4;

import app.sync3.DeviceClient;

/**
 * The organization-config use case over the organization repository (ServiceProvider cases 2 and
 * 18): the debug menu's and the issue report's view models take it.
 */
public final class ReportsAPI {
    public final DeviceClient client;

    public ReportsAPI(DeviceClient deviceClient, int i) {
        // Every value of i stores the client the same way.
        this.client = deviceClient;
    }
}
