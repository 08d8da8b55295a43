package dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import app.database.entities.LinkedAccountDatabaseModel
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of LinkedAccountDao for PassDatabase_Impl.
 */
class LinkedAccountDao_Impl(private val __db: RoomDatabase) : LinkedAccountDao {
    override fun observeLinkedAccounts(userId: String): Flow<List<LinkedAccountDatabaseModel>> =
        createFlow(__db, false, arrayOf("LinkedAccounts")) { connection ->
            val statement = connection.prepare("SELECT * FROM LinkedAccounts WHERE userId = ?")
            try {
                statement.bindText(1, userId)
                val organizationId = getColumnIndexOrThrow(statement, "organizationId")
                val user = getColumnIndexOrThrow(statement, "userId")
                val userEmail = getColumnIndexOrThrow(statement, "userEmail")
                val organizationName = getColumnIndexOrThrow(statement, "organizationName")
                val organizationShortName = getColumnIndexOrThrow(statement, "organizationShortName")
                val initials = getColumnIndexOrThrow(statement, "initials")
                val isActive = getColumnIndexOrThrow(statement, "isActive")
                val signedIn = getColumnIndexOrThrow(statement, "signedIn")
                val rows = ArrayList<LinkedAccountDatabaseModel>()
                while (statement.step()) {
                    rows.add(
                        LinkedAccountDatabaseModel(
                            statement.getText(organizationId),
                            statement.getText(user),
                            statement.getText(userEmail),
                            statement.getText(organizationName),
                            statement.getText(organizationShortName),
                            statement.getText(initials),
                            statement.getLong(isActive) != 0L,
                            statement.getLong(signedIn) != 0L,
                        )
                    )
                }
                rows
            } finally {
                statement.close()
            }
        }
}
