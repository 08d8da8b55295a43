/*
 * Process-wide map from SDK core to its monitor, read under the map's own lock. getMonitor never
 * returns null: a missing or null entry gives a new NoOpMonitor, and first logs an event when the
 * core is an InternalSdkCore with a logger. The fallback is not stored, so each miss creates and
 * reports a fresh one.
 */
package monitor;

import core.InternalSdkCore;
import fallback.NoOpMonitor;
import app.sdk.internal.DispatchLambda;
import app.util6.CoreUtilsKt;
import sdk.InternalLogger;
import sdk.LogTarget;
import sdk.SdkCore;

import java.util.LinkedHashMap;

public abstract class MonitorRegistry {

    public static final LinkedHashMap instances = new LinkedHashMap<>();

    public static final RumMonitor getMonitor(SdkCore sdkCore) {
        sdkCore.getClass();
        LinkedHashMap map = instances;
        synchronized(map) {
            RumMonitor monitor = (RumMonitor)map.get(sdkCore);
            if(monitor == null) {
                InternalSdkCore sdkCore2 = sdkCore instanceof InternalSdkCore ? (InternalSdkCore)sdkCore : null;
                if(sdkCore2 != null) {
                    InternalLogger context = sdkCore2.getInternalLogger();
                    if(context != null) {
                        CoreUtilsKt.reportEventWithDefaults(context, 4, LogTarget.USER, new DispatchLambda(14, sdkCore), null, false, 56);
                    }
                }
                monitor = new NoOpMonitor();
            }
            return monitor;
        }
    }
}
