/*
 * Persists shard and credential records through Room and reads back the active session's
 * identifiers. The companion's extension functions are the write paths: syncShard upserts a shard
 * and a stored credential, prepareSession empties ActiveCredentials and then upserts the shard and
 * a new active row, and refreshAll wipes both credential tables. Each write step runs in its own
 * writable transaction through performSuspending, so a multi-step operation is not atomic as a
 * whole.
 */
package app.credentials

import androidx.collection.ArrayMap
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import app.database.credentials.ActiveCredential
import app.database.credentials.Credential
import app.database.credentials.ShardEntity
import app.serializers.UserInfo
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.ShardDomain
import com.meltelin.android.library.common.models.ShardEnumValue
import com.meltelin.android.library.common.models.ShardName
import com.meltelin.android.library.common.models.ShardReadableName
import com.meltelin.android.library.common.models.UserId

class ShardRepository(val database: RoomDatabase) {

    companion object {

        /**
         * The shard upsert and the credential upsert commit separately, so if the second one
         * fails, the shard row stays written.
         */
        suspend fun ShardRepository.syncShard(shardRequest: UserInfo) {
            val shard = ShardEntity(shardRequest.shard)
            performSuspending(database, false, true) { connection ->
                shardCache.upsert(connection, shard)
            }
            val credential = Credential(shardRequest)
            performSuspending(database, false, true) { connection ->
                userIdCache.upsert(connection, credential)
            }
        }

        /**
         * Deletes every Credentials row first, then every ActiveCredentials row in a second
         * transaction.
         */
        suspend fun ShardRepository.refreshAll() {
            performSuspending(database, false, true) { connection ->
                val statement = connection.prepare("DELETE FROM `Credentials`")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            clearActiveCredentials()
        }

        suspend fun ShardRepository.prepareSession(shardRequest: UserInfo) {
            // Clearing first means that, with no other writers, ActiveCredentials ends up holding
            // only the row upserted below, which is what the LIMIT 1 reads return.
            clearActiveCredentials()
            val shard = ShardEntity(shardRequest.shard)
            performSuspending(database, false, true) { connection ->
                shardCache.upsert(connection, shard)
            }
            // The arguments are positional: organization id, user id, email, auth token, then
            // shard name, each unwrapped to its raw value.
            val credentials = ActiveCredential(
                shardRequest.organizationId.value,
                shardRequest.userId.value,
                shardRequest.email.value,
                shardRequest.authToken.value,
                shardRequest.shard.shardName.value,
            )
            performSuspending(database, false, true) { connection ->
                organizationIdCache.upsert(connection, credentials)
            }
        }
    }

    val initializer = EntityUpdateAdapter(0)

    val organizationIdCache =
        EntityUpsertAdapter(EntityInsertAdapter(0), EntityUpdateAdapter(1))

    val userIdCache =
        EntityUpsertAdapter(EntityInsertAdapter(1), EntityUpdateAdapter(2))

    val shardCache =
        EntityUpsertAdapter(EntityInsertAdapter(2), EntityUpdateAdapter(3))

    /**
     * Fills the values for keys that match a Shards row by name. Keys without a match keep their
     * prior value, and an empty map returns without running a query.
     */
    fun fetchRelationshipShards(connection: SQLiteConnection, map: ArrayMap<String, ShardEntity?>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay within SQLite's bind-variable limit
        if (map.size > 999) {
            // Room's helper splits the map into sub-maps of at most 999 entries, and each one
            // re-enters this method. For example, 2,500 keys become chunks of 999, 999 and 502.
            recursiveFetchArrayMap(map, false) { chunk ->
                fetchRelationshipShards(connection, chunk)
            }
            return
        }
        val builder = StringBuilder("SELECT `name`,`readableName`,`shardEnumValue`,`domain` FROM `Shards` WHERE `name` IN (")
        // Appends one comma-separated placeholder per key, so three keys give "?,?,?".
        appendPlaceholders(builder, keySet.size)
        val statement = connection.prepare(builder.append(")").toString())
        // SQLite bind indices start at 1.
        var index = 1
        for (key in keySet) {
            statement.bindText(index, key)
            index++
        }
        try {
            // name is the first selected column, so this resolves to 0. The -1 branch returns and
            // leaves the map unchanged.
            val keyIndex = getColumnIndex(statement, "name")
            if (keyIndex == -1) {
                return
            }
            while (statement.step()) {
                val key = statement.getText(keyIndex)
                if (map.containsKey(key)) {
                    val name = ShardName(statement.getText(0))
                    val readableName = ShardReadableName(statement.getText(1))
                    // A NULL shardEnumValue gives a null enum. Otherwise the stored long is
                    // narrowed to Int.
                    val enumValue = if (statement.isNull(2)) null else ShardEnumValue(statement.getLong(2).toInt())
                    val domain = ShardDomain(statement.getText(3))
                    map[key] = ShardEntity(name, readableName, enumValue, domain)
                }
            }
        } finally {
            statement.close()
        }
    }

    suspend fun clearActiveCredentials() {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM `ActiveCredentials`")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Runs on a read-only connection without a transaction. It returns null when the table is
     * empty or the column is NULL, and an unspecified row's value if several rows exist.
     */
    suspend fun getOrganizationId(): OrganizationId? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT `organizationId` FROM `ActiveCredentials` LIMIT 1")
            try {
                if (statement.step() && !statement.isNull(0)) OrganizationId(statement.getText(0)) else null
            } finally {
                statement.close()
            }
        }

    /**
     * Same lookup as getOrganizationId, applied to the userId column.
     */
    suspend fun getUserId(): UserId? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT `userId` FROM `ActiveCredentials` LIMIT 1")
            try {
                if (statement.step() && !statement.isNull(0)) UserId(statement.getText(0)) else null
            } finally {
                statement.close()
            }
        }
}
