/*
 * Sends changes to one preference key into a producer channel. The kind number picks which key of
 * the dismiss store is watched and how its value is read, and changes to any other key are
 * ignored.
 */
package app.settings

import android.content.SharedPreferences
import app.preferences.DismissPreference
import kotlinx.coroutines.channels.ProducerScope

class PreferenceChangeListener(
    private val store: DismissPreference,
    private val scope: ProducerScope<Any>,
    private val kind: Int,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * The value is read from the store's own preferences with the same defaults as the collector's
     * first read, and trySend never suspends, so if the channel is full or closed the value is
     * dropped.
     */
    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?,
    ) {
        when (kind) {
            0 -> if (key == store.enabledKey) scope.trySend(store.sharedPreferences.getBoolean(store.enabledKey, true))
            1 -> if (key == store.dismissedKey) scope.trySend(store.sharedPreferences.getBoolean(store.dismissedKey, false))
            2 -> if (key == store.selectionKey) scope.trySend(store.sharedPreferences.getString(store.selectionKey, "NEITHER") ?: "NEITHER")
            3 -> if (key == store.acknowledgedKey) scope.trySend(store.sharedPreferences.getBoolean(store.acknowledgedKey, false))
            4 -> if (key == store.seenKey) scope.trySend(store.sharedPreferences.getBoolean(store.seenKey, false))
            else -> if (key == store.completedKey) scope.trySend(store.sharedPreferences.getBoolean(store.completedKey, false))
        }
    }
}
