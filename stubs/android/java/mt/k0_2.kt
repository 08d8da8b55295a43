// Adapter for renamed library calls: Room's FlowUtil.createFlow under its R8 name (l): a flow that runs the query
// again each time one of the tables changes.
package mt

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object k0_2 {
    @JvmStatic
    fun <R> l(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        createFlow(db, inTransaction, tableNames, block)
}
