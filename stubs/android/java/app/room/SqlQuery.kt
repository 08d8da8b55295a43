// Adapter for a renamed library class: Room's RoomSQLiteQuery pool, called with the argument count
// first.
package app.room

import androidx.room.RoomSQLiteQuery

object SqlQuery {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
