/*
 * Supplies the two callbacks a preferences DataStore needs, chosen by kind: kind 0 handles a
 * corrupt file and any other kind builds the migration list. DataStoreHolder creates one instance
 * of each and casts it to the typed function the DataStore API expects. Because of that cast, the
 * Any? argument is only checked by the casts inside invoke.
 */
package datastore

import android.content.Context
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.emptyPreferences

class DataStoreFactory(
    private val owner: DataStoreHolder,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Corruption handler: log and start over with empty preferences.
        0 -> {
            val err = value as CorruptionException
            Log.w(
                DataStoreHolder::class.simpleName,
                "CorruptionException in ${owner.name} DataStore running in process ${Process.myPid()}",
                err,
            )
            // Returning empty preferences makes ReplaceFileCorruptionHandler replace the damaged
            // file with an empty one, so every stored key is lost.
            emptyPreferences()
        }

        // Migrations: import the shared preferences file of the same name.
        else -> {
            val ctx = value as Context
            val fileName = owner.name
            listOf(SharedPreferencesMigration(ctx, fileName))
        }
    }
}
