/*
 * Migrates persisted React Native state for the package-replaced receiver. When the migration flag
 * is true, it collects the persisted state and restores it if present, logging each step. A false
 * or null flag does nothing.
 */
package app.di

import android.util.Log
import com.meltelin.passapp.AppPackageReplacedBroadcastReceiver
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject

suspend fun AppPackageReplacedBroadcastReceiver.restoreReactState(reactState: JSONObject?) {
    if (reactState != null) {
        logger.log(
            logLevel = Log.INFO,
            tag = "App",
            message = "React Native persisted App state found. Starting migration.",
            additionalData = emptyMap()
        )
        // Only a non-null JSON state is passed on. A null state is logged and skipped.
        restoreReactStateUseCase(reactState)
    } else {
        logger.log(
            logLevel = Log.INFO,
            tag = "App",
            message = "React Native persisted App state not found. Skipping migration step.",
            additionalData = emptyMap()
        )
    }
}

suspend fun AppPackageReplacedBroadcastReceiver.checkPersistedReactState(isMigrationRequired: Boolean?) {
    if (isMigrationRequired == true) {
        logger.log(
            logLevel = Log.INFO,
            tag = "App",
            message = "Checking if React Native persisted App state is available on the device.",
            additionalData = emptyMap()
        )
        // A newly emitted state cancels a restore still running for the previous one.
        getPersistedReactStateFlowUseCase().collectLatest { reactState ->
            restoreReactState(reactState)
        }
    }
}
