package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.database.entities.DoorDatabaseModel

/**
 * Writes the `Doors` rows of PassDatabase (the post-login sync stores what the backend sends;
 * a row with an existing id is replaced).
 */
@Dao
interface DoorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDoors(items: List<DoorDatabaseModel>)
}
