/*
 * Hooks for setup with a Context and for the start of a session on an SDK core.
 */
package callbacks;

import android.content.Context;

import com.datadog.android.api.SdkCore;

public interface ContextCallbacks {

    void initialize(Context context);

    void onSessionStart(SdkCore sdkCore, Context context);
}
