package dao

import androidx.room.Dao
import androidx.room.Query
import app.database.entities.IntercomsDatabaseModel
import kotlinx.coroutines.flow.Flow

/**
 * Reads the `Intercoms` rows of PassDatabase.
 */
@Dao
interface IntercomDao {
    /** The user's intercoms, emitted again whenever the table changes. */
    @Query("SELECT * FROM Intercoms WHERE userId = ?")
    fun observeByUser(userId: String): Flow<List<IntercomsDatabaseModel>>
}
