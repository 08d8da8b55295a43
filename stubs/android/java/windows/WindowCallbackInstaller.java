// Plain stand-in for a library interface: installs its callback on an activity window for a Datadog SDK instance (the member CrashlyticsEventLogger implements).
package windows;

import android.content.Context;
import android.view.Window;
import com.datadog.android.api.SdkCore;

public interface WindowCallbackInstaller {
    void install(Window window, Context context, SdkCore sdkCore);
}
