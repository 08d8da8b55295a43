package callbacks;

import android.content.Context;

import com.datadog.android.api.SdkCore;

/**
 * initialize does nothing; onSessionStart null-checks only the context, never sdkCore.
 */
public final class NoOpMonitorCallbacks implements MonitorCallbacks {
    @Override
    public final void initialize(Context kontext) {
    }

    @Override
    public final void onSessionStart(SdkCore sdkCore, Context kontext) {
        kontext.getClass();
    }
}
