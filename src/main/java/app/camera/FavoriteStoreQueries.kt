package app.camera

import androidx.room.util.performSuspending
import app.database.entities.CameraStatusesDatabaseModel
import app.database.entities.FavoritesDatabaseModel
import app.database.entities.OrganizationConfigDatabaseModel

/*
 * The suspending queries that AccessPointRepository runs on the Favorites store (TimerBundle) and
 * the CameraStatuses store (CameraStore), each on the store's database.
 */

/** Whether a favorite with this id is stored. */
suspend fun TimerBundle.exists(id: String): Boolean =
    performSuspending(client, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) > 0 FROM Favorites WHERE id = ?").use { statement ->
            statement.bindText(1, id)
            statement.step() && statement.getLong(0) != 0L
        }
    }

/** Takes a stored favorite off again: deletes the row of this id. */
suspend fun TimerBundle.update(id: String) {
    performSuspending(client, false, true) { connection ->
        connection.prepare("DELETE FROM Favorites WHERE id = ?").use { statement ->
            statement.bindText(1, id)
            statement.step()
        }
    }
}

/** The number of favorites stored for one organization. */
suspend fun TimerBundle.count(organizationId: String): Int =
    performSuspending(client, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM Favorites WHERE organizationId = ?").use { statement ->
            statement.bindText(1, organizationId)
            if (statement.step()) statement.getLong(0).toInt() else 0
        }
    }

suspend fun TimerBundle.save(favorite: FavoritesDatabaseModel) {
    performSuspending(client, false, true) { connection -> scheduler.insert(connection, favorite) }
}

/** Inserts or updates the camera statuses in one transaction. */
suspend fun CameraStore.save(statuses: List<CameraStatusesDatabaseModel>) {
    performSuspending(database, false, true) { connection -> queryRunner.upsert(connection, statuses) }
}

/** Inserts or updates the organization configs in one transaction. */
suspend fun OrganizationConfigRepository.insertAll(configs: List<OrganizationConfigDatabaseModel>) {
    performSuspending(database, false, true) { connection -> cache.upsert(connection, configs) }
}
