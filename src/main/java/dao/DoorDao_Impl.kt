package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.entities.DoorDatabaseModel

/**
 * Room's implementation of DoorDao for PassDatabase_Impl.
 */
class DoorDao_Impl(private val __db: RoomDatabase) : DoorDao {
    private val __insertAdapter = object : EntityInsertAdapter<DoorDatabaseModel>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `Doors` (`id`,`name`,`floorId`,`thumbnailUrl`,`serial`,`major`,`minor`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: DoorDatabaseModel) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.floorId)
            val thumbnailUrl = entity.thumbnailUrl
            if (thumbnailUrl == null) statement.bindNull(4) else statement.bindText(4, thumbnailUrl)
            val serial = entity.serial
            if (serial == null) statement.bindNull(5) else statement.bindText(5, serial)
            statement.bindLong(6, entity.major.toLong())
            statement.bindLong(7, entity.minor.toLong())
        }
    }

    override suspend fun insertDoors(items: List<DoorDatabaseModel>) = performSuspending(__db, false, true) { connection ->
        __insertAdapter.insert(connection, items)
    }
}
