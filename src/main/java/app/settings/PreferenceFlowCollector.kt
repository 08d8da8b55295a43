/*
 * Turns one dismiss-store preference into a stream for a channel producer. A change listener is
 * registered first, the current value is sent, and the coroutine then suspends until the channel
 * closes, at which point the listener is removed. The kind number picks the key and its default,
 * and it is passed to PreferenceChangeListener so that both read the same key.
 */
package app.settings

import app.preferences.DismissPreference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Emits the current value of the selected preference, then every change to it,
 * until the channel is closed.
 */
class PreferenceFlowCollector(
    private val store: DismissPreference,
    private val kind: Int,
) {
    /**
     * Returns only after the producer's channel closes or its coroutine is cancelled. The listener
     * is registered before the first read so that a change made in between is still sent, even if
     * that means the same value arrives twice.
     */
    suspend operator fun invoke(scope: ProducerScope<Any>) =
        when (kind) {
            0 -> {
                val listener = PreferenceChangeListener(
                    store, scope, 0
                )
                store.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                // This boolean defaults to true when unset, while the other boolean keys default
                // to false.
                scope.trySend(store.sharedPreferences.getBoolean(store.enabledKey, true))
                // The awaitClose lambda holds the listener reference until the channel closes and
                // then unregisters it.
                scope.awaitClose { store.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
            }

            1 -> {
                val listener =
                    PreferenceChangeListener(store, scope, 1)
                store.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                scope.trySend(store.sharedPreferences.getBoolean(store.dismissedKey, false))
                scope.awaitClose { store.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
            }

            2 -> {
                val listener =
                    PreferenceChangeListener(store, scope, 2)
                store.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                // getString has a nullable return type, so the elvis makes sure the value sent is
                // always a non-null String.
                scope.trySend(store.sharedPreferences.getString(store.selectionKey, "NEITHER") ?: "NEITHER")
                scope.awaitClose { store.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
            }

            3 -> {
                val listener =
                    PreferenceChangeListener(store, scope, 3)
                store.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                scope.trySend(store.sharedPreferences.getBoolean(store.acknowledgedKey, false))
                scope.awaitClose { store.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
            }

            4 -> {
                val listener =
                    PreferenceChangeListener(store, scope, 4)
                store.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                scope.trySend(store.sharedPreferences.getBoolean(store.seenKey, false))
                scope.awaitClose { store.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
            }

            else -> {
                // Every kind outside 0 to 4 lands here and is passed on as 5, which the listener's
                // fallback branch also maps to the completed key.
                val listener =
                    PreferenceChangeListener(
                        store,
                        scope,
                        5
                    )
                store.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                scope.trySend(store.sharedPreferences.getBoolean(store.completedKey, false))
                scope.awaitClose { store.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
            }
        }
}
