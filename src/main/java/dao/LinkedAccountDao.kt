package dao

import androidx.room.Dao
import androidx.room.Query
import app.database.entities.LinkedAccountDatabaseModel
import kotlinx.coroutines.flow.Flow

/**
 * Reads the `LinkedAccounts` rows of PassDatabase.
 */
@Dao
interface LinkedAccountDao {
    /** The accounts linked to the user, emitted again whenever the table changes. */
    @Query("SELECT * FROM LinkedAccounts WHERE userId = ?")
    fun observeLinkedAccounts(userId: String): Flow<List<LinkedAccountDatabaseModel>>
}
