package app.sync3

import android.content.SharedPreferences
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.lazy.TrimDebugLogsLambda
import ee.DismissPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import app.db.query.DatabaseQueryFunction
import app.camera.ConsumerLambda
import app.camera.DoorStore
import app.database.entities.DebugLogEntryDatabaseModel

class TimeoutPolicy(
    scope: CoroutineDispatcher,
    val config: DoorStore,
    val prefs: DismissPreference
) {
    /**
     * Re-queries whenever DebugLogs changes.
     */
    val timeoutFlow = createFlow(config.database, false, arrayOf("DebugLogs"), DatabaseQueryFunction(24))
        .flowOn(scope)

    suspend fun checkTimeout(entry: DebugLogEntryDatabaseModel) {
        // The write with entry runs in a transaction before the count, so the count includes it.
        performSuspending(config.database, false, true,
            ConsumerLambda(config, 4, entry))
        val count = (performSuspending(config.database, true, false,
            DatabaseQueryFunction(25)) as Number).toInt()
        // A missing preference reads as false and gives 3000.
        val threshold =
            if ((prefs.preferences as SharedPreferences).getBoolean(prefs.key as String, false)) 9000 else 3000
        // Trimming starts only above the threshold, so exactly 3000 rows stay as they are.
        if (count > threshold) {
            performSuspending(config.database, false, true,
                TrimDebugLogsLambda(threshold, 2))
        }
    }
}
