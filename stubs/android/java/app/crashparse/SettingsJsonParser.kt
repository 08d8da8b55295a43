// Stand-in for Crashlytics' internal SettingsJsonParser (Crashlytics isn't a dependency): the
// settings hold for "cache_duration" seconds (an hour when absent) from now.
package app.crashparse

import app.crashmodel.Settings
import org.json.JSONObject

class SettingsJsonParser {
    fun parseSettingsJson(json: JSONObject): Settings {
        val cacheDurationSeconds = json.optLong("cache_duration", 3600L)
        return Settings(System.currentTimeMillis() + cacheDurationSeconds * 1000L)
    }
}
