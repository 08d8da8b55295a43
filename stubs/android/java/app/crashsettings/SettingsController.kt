// Stand-in for Crashlytics' internal SettingsController (Crashlytics isn't a dependency; its
// fields are private): what a settings fetch reads and fills in.
package app.crashsettings

import android.content.Context
import android.util.Log
import app.cacheio.CachedSettingsIo
import app.crashmodel.Settings
import app.crashmodel.SettingsRequest
import app.crashparse.SettingsJsonParser
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

class SettingsController(
    @JvmField val context: Context,
    @JvmField val settingsRequest: SettingsRequest,
    @JvmField val settingsJsonParser: SettingsJsonParser,
    @JvmField val cachedSettingsIo: CachedSettingsIo,
) {
    @JvmField val settings = AtomicReference<Settings>()
    @JvmField val settingsTask = AtomicReference(TaskCompletionSource<Settings>())

    companion object {
        @JvmStatic
        fun logSettings(json: JSONObject, message: String) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message + json)
            }
        }
    }
}
