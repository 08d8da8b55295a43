package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.database.entities.FloorDatabaseModel

/**
 * Writes the `Floors` rows of PassDatabase (the post-login sync stores what the backend sends;
 * a row with an existing id is replaced).
 */
@Dao
interface FloorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFloors(items: List<FloorDatabaseModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFloor(item: FloorDatabaseModel)
}
