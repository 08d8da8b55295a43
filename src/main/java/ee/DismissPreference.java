package ee;

import android.content.Context;

/**
 * One stored flag of the app's default preferences: the verbose-logging switch of the debug menu.
 * The object graph builds a new one for each user (AppComponent.createDeviceHost); the debug
 * settings flip it and TimeoutPolicy reads it to decide how many debug log rows to keep.
 */
public final class DismissPreference {
    /** The SharedPreferences that hold the flag. */
    public final Object preferences;
    /** The flag's key. */
    public final Object key;

    public DismissPreference(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.key = "verboseLoggingEnabled";
    }
}
