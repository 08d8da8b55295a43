package app.sync2

import androidx.room.coroutines.createFlow
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId
import app.db.query.SessionMonitor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits the stored row of the user (kind 0) or of the organization (any other kind) with the received id. */
class SyncStepFunction(private val database: SessionMonitor, private val kind: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, data: Any?) {
        when (kind) {
            0 -> {
                // A null id binds SQL NULL, and `userId = NULL` matches no row, so the flow then emits
                // null.
                val userId = (data as UserId?)?.value
                // createFlow reruns the query whenever the Users table changes; emitAll returns
                // only when that flow ends or is cancelled.
                collector.emitAll(createFlow(database.client, false, arrayOf("Users")) { connection ->
                    connection.prepare("SELECT * FROM Users WHERE userId = ?").use { statement ->
                        if (userId == null) statement.bindNull(1) else statement.bindText(1, userId)
                        // Emits the first column of the first matching row, or null when none
                        // exists.
                        if (statement.step()) statement.getText(0) else null
                    }
                })
            }
            else -> {
                val organizationId = (data as OrganizationId?)?.value
                collector.emitAll(createFlow(database.client, false, arrayOf("Organizations")) { connection ->
                    connection.prepare("SELECT * FROM Organizations WHERE organizationId = ?").use { statement ->
                        if (organizationId == null) statement.bindNull(1) else statement.bindText(1, organizationId)
                        if (statement.step()) statement.getText(0) else null
                    }
                })
            }
        }
    }

}
