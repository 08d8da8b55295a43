// Adapter for a renamed library class: Room's EntityInsertAdapter (the insert half of Room's
// upsert adapter).
package app.inserts

import androidx.room.EntityInsertAdapter

abstract class InsertAdapter : EntityInsertAdapter<Any?>()
