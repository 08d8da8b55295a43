/*
 * Pairs a monitor with a volatile stopped flag, so a value written on one thread is visible to
 * others.
 */
package monitor;

import com.datadog.android.rum.internal.monitor.DatadogRumMonitor;

public final class MonitorHolder {
    public final DatadogRumMonitor monitor;
    public volatile boolean stopped;

    public MonitorHolder(DatadogRumMonitor datadogRumMonitor) {
        this.monitor = datadogRumMonitor;
    }
}
