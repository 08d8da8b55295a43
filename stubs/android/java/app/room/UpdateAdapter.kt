// Adapter for a renamed library class: Room's EntityDeleteOrUpdateAdapter, whose handle is
// called update here (the update half of Room's upsert adapter).
package app.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteConnection

abstract class UpdateAdapter : EntityDeleteOrUpdateAdapter<Any?>() {
    fun update(connection: SQLiteConnection, entity: Any?): Int = handle(connection, entity)
}
