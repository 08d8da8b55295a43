package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.entities.FloorDatabaseModel

/**
 * Room's implementation of FloorDao for PassDatabase_Impl.
 */
class FloorDao_Impl(private val __db: RoomDatabase) : FloorDao {
    private val __insertAdapter = object : EntityInsertAdapter<FloorDatabaseModel>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `Floors` (`id`,`name`,`shortName`,`buildingId`,`sortOrder`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: FloorDatabaseModel) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.shortName)
            statement.bindText(4, entity.buildingId)
            statement.bindLong(5, entity.sortOrder.toLong())
        }
    }

    override suspend fun insertFloors(items: List<FloorDatabaseModel>) = performSuspending(__db, false, true) { connection ->
        __insertAdapter.insert(connection, items)
    }

    override suspend fun insertFloor(item: FloorDatabaseModel) = performSuspending(__db, false, true) { connection ->
        __insertAdapter.insert(connection, item)
    }
}
