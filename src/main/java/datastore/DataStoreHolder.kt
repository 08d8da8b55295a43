/*
 * Wraps one preferences DataStore named after name, with the corruption handler and
 * shared-preferences migration from DataStoreFactory, and offers a blocking edit helper. The store
 * is obtained by calling the preferencesDataStore delegate's getValue directly, passing the config
 * property reference kept in the companion.
 */
package datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty

class DataStoreHolder(
    context: Context,
    val name: String,
) {
    val Scheduler = ThreadLocal<Any>()

    /**
     * Both callbacks read name from this holder when they are invoked, so the store file and the
     * migrated shared preferences file use the same name.
     */
    @Suppress("UNCHECKED_CAST")
    val config: DataStore<Preferences> = preferencesDataStore(
        name = name,
        corruptionHandler = ReplaceFileCorruptionHandler(
            DataStoreFactory(this, 0) as (CorruptionException) -> Preferences,
        ),
        produceMigrations = DataStoreFactory(this, 1) as (Context) -> List<DataMigration<Preferences>>,
    ).getValue(context, PROPERTIES[0])

    /**
     * Applies [block] to the stored preferences, blocking until the edit completes.
     */
    fun runTask(block: (MutablePreferences) -> Unit) {
        // runBlocking holds the calling thread until the edit is written, so a call from the main
        // thread stalls it for the disk write.
        runBlocking(EmptyCoroutineContext) { config.edit { block(it) } }
    }

    companion object {
        private val PROPERTIES: Array<KProperty<*>> = arrayOf(
            DataStoreHolder::config,
        )
    }
}
