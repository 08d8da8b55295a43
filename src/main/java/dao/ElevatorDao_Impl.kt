package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.entities.ElevatorDatabaseModel

/**
 * Room's implementation of ElevatorDao for PassDatabase_Impl.
 */
class ElevatorDao_Impl(private val __db: RoomDatabase) : ElevatorDao {
    private val __insertAdapter = object : EntityInsertAdapter<ElevatorDatabaseModel>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `Elevators` (`id`,`name`,`buildingId`,`major`,`minor`,`serial`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ElevatorDatabaseModel) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            val buildingId = entity.buildingId
            if (buildingId == null) statement.bindNull(3) else statement.bindText(3, buildingId)
            statement.bindLong(4, entity.major.toLong())
            statement.bindLong(5, entity.minor.toLong())
            val serial = entity.serial
            if (serial == null) statement.bindNull(6) else statement.bindText(6, serial)
        }
    }

    override suspend fun insertElevators(items: List<ElevatorDatabaseModel>) = performSuspending(__db, false, true) { connection ->
        __insertAdapter.insert(connection, items)
    }
}
