// Stand-in for DataStore's internal DataMigrationInitializer.runMigrations: runs each DataMigration whose
// shouldMigrate says so through the initializer api, then cleans every migration up.
package xp

import androidx.datastore.core.DataMigration
import z4.j

object a_2 {
    @JvmStatic
    suspend fun g(migrations: List<*>, api: j) {
        @Suppress("UNCHECKED_CAST")
        val all = migrations as List<DataMigration<Any?>>
        api.updateData { data ->
            var value = data
            for (migration in all) {
                if (migration.shouldMigrate(value)) {
                    value = migration.migrate(value)
                }
            }
            value
        }
        for (migration in all) {
            migration.cleanUp()
        }
    }
}
