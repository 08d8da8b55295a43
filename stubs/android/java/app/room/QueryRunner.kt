// Adapter for a renamed library class: Room's DBUtil.query (no cursor copy, no cancellation).
package app.room

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteQuery

object QueryRunner {
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery): Cursor = dbQuery(database, query, false, null)
}
