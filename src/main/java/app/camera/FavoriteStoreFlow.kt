package app.camera

import androidx.room.coroutines.createFlow
import app.database.entities.FavoritesDatabaseModel
import kotlinx.coroutines.flow.Flow

/**
 * Every stored favorite, read again each time the Favorites table changes (the doors screen
 * combines it with the sites).
 */
fun TimerBundle.observe(): Flow<List<FavoritesDatabaseModel>> =
    createFlow(client, false, arrayOf("Favorites")) { connection ->
        connection.prepare("SELECT `id`, `organizationId` FROM Favorites").use { statement ->
            val favorites = ArrayList<FavoritesDatabaseModel>()
            while (statement.step()) {
                favorites.add(FavoritesDatabaseModel(statement.getText(0), statement.getText(1)))
            }
            favorites
        }
    }
