package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.database.entities.ElevatorDatabaseModel

/**
 * Writes the `Elevators` rows of PassDatabase (the post-login sync stores what the backend sends;
 * a row with an existing id is replaced).
 */
@Dao
interface ElevatorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertElevators(items: List<ElevatorDatabaseModel>)
}
