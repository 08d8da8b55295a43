package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.entities.BuildingDatabaseModel

/**
 * Room's implementation of BuildingDao for PassDatabase_Impl.
 */
class BuildingDao_Impl(private val __db: RoomDatabase) : BuildingDao {
    private val __insertAdapter = object : EntityInsertAdapter<BuildingDatabaseModel>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `Buildings` (`id`,`name`,`address`,`latitude`,`longitude`,`organizationId`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: BuildingDatabaseModel) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.address)
            statement.bindDouble(4, entity.latitude)
            statement.bindDouble(5, entity.longitude)
            statement.bindText(6, entity.organizationId)
        }
    }

    override suspend fun insertBuildings(items: List<BuildingDatabaseModel>) = performSuspending(__db, false, true) { connection ->
        __insertAdapter.insert(connection, items)
    }

    override suspend fun insertBuilding(item: BuildingDatabaseModel) = performSuspending(__db, false, true) { connection ->
        __insertAdapter.insert(connection, item)
    }
}
