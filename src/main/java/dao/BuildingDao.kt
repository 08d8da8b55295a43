package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.database.entities.BuildingDatabaseModel

/**
 * Writes the `Buildings` rows of PassDatabase (the post-login sync stores what the backend sends;
 * a row with an existing id is replaced).
 */
@Dao
interface BuildingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBuildings(items: List<BuildingDatabaseModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBuilding(item: BuildingDatabaseModel)
}
