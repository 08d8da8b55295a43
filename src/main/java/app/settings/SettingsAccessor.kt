/*
 * Gives blocking access to string values in a preferences DataStore. read takes the first snapshot
 * of the store's data and write applies a single edit, each inside runBlocking so the caller waits
 * for the result.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object SettingsAccessor {
    val Context.settings: DataStore<Preferences> by PendingLoginStore.pendingLoginPrefs

    /**
     * PendingLoginStore.readCredential's blocking read: the value stored under key, or null.
     */
    @Suppress("UNCHECKED_CAST")
    fun read(store: PendingLoginStore, key: Preferences.Key<String>): String? = runBlocking {
        (store.lazyStore.value as DataStore<Preferences>).data.first()[key]
    }

    /**
     * PendingLoginStore.writeCredential's blocking write; a null value removes the key.
     */
    @Suppress("UNCHECKED_CAST")
    fun write(store: PendingLoginStore, key: Preferences.Key<String>, value: String?) {
        // runBlocking holds the caller until edit has finished, so a read made afterwards sees the
        // new value.
        runBlocking {
            (store.lazyStore.value as DataStore<Preferences>).edit {
                if (value == null) it.remove(key) else it[key] = value
            }
        }
    }
}
