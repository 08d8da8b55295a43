package app.sync4

import androidx.room.util.performSuspending
import app.credentials2.shardQuery
import app.database.credentials.CredentialWithShard
import app.database.entities.AccessPointDatabaseModel
import kotlinx.coroutines.flow.FlowCollector
import app.sync3.AccessPointRepository
import state.DatabaseWriteIdle

/**
 * Looks up the signed-in user of every entry's organization (its stored credential), keeps the
 * entries that have one, stores them in Unlockables and emits [DatabaseWriteIdle].
 */
class TranslatedEntryCollector(val entries: List<AccessPointDatabaseModel>, val source: AccessPointRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(upstream: FlowCollector<Any?>) {
        // Entries whose lookup is null or empty are dropped; the rest are rebuilt with the
        // looked-up value.
        val validEntries = entries.mapNotNull { model ->
            val userId = (shardQuery(source.session, model.organizationId, 0) as CredentialWithShard?)?.credential?.userId
            if (userId.isNullOrEmpty()) null else AccessPointDatabaseModel(model.serialNumber, model.organizationId, userId)
        }
        // Runs even for an empty list; the emit below happens only if this returns.
        performSuspending(source.holderDao.database, false, true) { connection -> source.holderDao.mapper.insert(connection, validEntries) }
        upstream.emit(DatabaseWriteIdle)
    }
}
