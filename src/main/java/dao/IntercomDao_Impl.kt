package dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import app.database.entities.IntercomsDatabaseModel
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of IntercomDao for PassDatabase_Impl.
 */
class IntercomDao_Impl(private val __db: RoomDatabase) : IntercomDao {
    override fun observeByUser(userId: String): Flow<List<IntercomsDatabaseModel>> =
        createFlow(__db, false, arrayOf("Intercoms")) { connection ->
            val statement = connection.prepare("SELECT * FROM Intercoms WHERE userId = ?")
            try {
                statement.bindText(1, userId)
                val intercomId = getColumnIndexOrThrow(statement, "intercomId")
                val deviceModelId = getColumnIndexOrThrow(statement, "deviceModelId")
                val user = getColumnIndexOrThrow(statement, "userId")
                val organizationId = getColumnIndexOrThrow(statement, "organizationId")
                val siteId = getColumnIndexOrThrow(statement, "siteId")
                val serialNumber = getColumnIndexOrThrow(statement, "serialNumber")
                val name = getColumnIndexOrThrow(statement, "name")
                val hasLock = getColumnIndexOrThrow(statement, "hasLock")
                val isEmergencyPhone = getColumnIndexOrThrow(statement, "isEmergencyPhone")
                val hasCamera = getColumnIndexOrThrow(statement, "hasCamera")
                val rows = ArrayList<IntercomsDatabaseModel>()
                while (statement.step()) {
                    rows.add(
                        IntercomsDatabaseModel(
                            statement.getText(intercomId),
                            statement.getText(deviceModelId),
                            statement.getText(user),
                            statement.getText(organizationId),
                            statement.getText(siteId),
                            statement.getText(serialNumber),
                            statement.getText(name),
                            statement.getLong(hasLock) != 0L,
                            statement.getLong(isEmergencyPhone) != 0L,
                            statement.getLong(hasCamera) != 0L,
                        )
                    )
                }
                rows
            } finally {
                statement.close()
            }
        }
}
