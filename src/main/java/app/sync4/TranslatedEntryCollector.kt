package app.sync4

import app.database.entities.AccessPointDatabaseModel
import kotlinx.coroutines.flow.FlowCollector
import app.sync3.AccessPointRepository
import state.DatabaseWriteIdle

/**
 * Looks up a value for every entry, keeps the entries that have a non-empty one, stores them
 * and emits [DatabaseWriteIdle].
 */
class TranslatedEntryCollector(val entries: List<AccessPointDatabaseModel>, val source: AccessPointRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(upstream: FlowCollector<Any?>) {
        // Entries whose lookup is null or empty are dropped; the rest are rebuilt with the
        // looked-up value.
        val validEntries = entries.mapNotNull { model ->
            val swDownloadUrl = source.customWorker.obtainIfExists(model.versionCode)
            if (swDownloadUrl.isNullOrEmpty()) null else AccessPointDatabaseModel(model.serialNumber, model.versionCode, swDownloadUrl)
        }
        // Runs even for an empty list; the emit below happens only if this returns.
        source.holderDao.entryDao.insertAll(validEntries)
        upstream.emit(DatabaseWriteIdle)
    }
}
