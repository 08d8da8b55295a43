// Plain stand-in for Datadog RUM's internal DefaultBatteryInfoProvider (R8 name): the target of DispatchReceiver kind 7.
package power;

import android.os.PowerManager;

public final class PowerStateMonitor {
    public final PowerManager powerManager;
    public boolean powerSaveMode;

    public PowerStateMonitor(PowerManager powerManager) {
        this.powerManager = powerManager;
    }
}
