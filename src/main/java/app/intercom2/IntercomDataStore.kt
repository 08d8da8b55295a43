/*
 * Mirrors one organization's lockdown list into the Lockdowns table: replaceLockdowns deletes that
 * organization's rows, then inserts the given ones through the insert adapter, whose bind maps
 * each model to the statement's parameters and converts timestamps with the lazily fetched
 * converter.
 */
package app.intercom2

import accesscontroldb.AccessControlTypeConverters
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import lockdown.LockdownDatabaseModel

/** The Lockdowns store of AccessControlDatabase is taken under this name by LockdownRepository. */
typealias LockdownDao = IntercomDataStore

/**
 * The access-control DAO of AccessControlDatabase (accessControlDao()): the Lockdowns rows of each
 * organization, written with the timestamps converted by AccessControlTypeConverters.
 */
class IntercomDataStore(val database: RoomDatabase) {
    /**
     * Fetched on first use, so the converter is taken from the database's registered converters
     * only once a row is bound.
     */
    val instantConverter: AccessControlTypeConverters by lazy { database.getTypeConverter(AccessControlTypeConverters::class) }

    val queryRunner = object : EntityInsertAdapter<LockdownDatabaseModel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Lockdowns` (`lockdownId`,`organizationId`,`createdAt`,`lastEnabledAt`,`enabled`,`name`,`message`) VALUES (?,?,?,?,?,?,?)"

        // Parameter indexes 1 to 7 follow the column order of createQuery; nullable values bind as
        // SQL NULL rather than text.
        override fun bind(statement: SQLiteStatement, entity: LockdownDatabaseModel) {
            statement.bindText(1, entity.lockdownId.value)
            statement.bindText(2, entity.organizationId.value)
            val createdAt = instantConverter.fromInstant(entity.createdAt)
            if (createdAt == null) statement.bindNull(3) else statement.bindText(3, createdAt)
            val lastEnabledAt = instantConverter.fromInstant(entity.lastEnabledAt)
            if (lastEnabledAt == null) statement.bindNull(4) else statement.bindText(4, lastEnabledAt)
            // enabled is stored as an integer: 1 for true, 0 for false.
            statement.bindLong(5, if (entity.enabled) 1L else 0L)
            statement.bindText(6, entity.name)
            val message = entity.message
            if (message == null) statement.bindNull(7) else statement.bindText(7, message)
        }
    }

    /** Replaces the organization's lockdowns with the given rows, in one write transaction. */
    suspend fun replaceLockdowns(organizationId: String, lockdowns: List<LockdownDatabaseModel>) =
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM Lockdowns WHERE organizationId = ?").use { statement ->
                statement.bindText(1, organizationId)
                // The delete runs before the insert so that rows of the organization missing from
                // the new list do not survive; an empty list leaves the organization with none.
                statement.step()
            }
            queryRunner.insert(connection, lockdowns)
        }
}
