/*
 * Two long-running collectors for the receiver. One reapplies the verbose-logging preference on
 * each change, and the other re-checks migration whenever the flag emits.
 */
package app.di

import com.meltelin.passapp.AppPackageReplacedBroadcastReceiver
import kotlinx.coroutines.flow.collectLatest

suspend fun AppPackageReplacedBroadcastReceiver.startVerboseLogging() {
    getVerboseLoggingPreferenceFlowUseCase().collectLatest { value ->
        verboseLogger.configureVerboseLogging(value)
    }
}

suspend fun AppPackageReplacedBroadcastReceiver.migrateReactState() {
    getReactNativeDataMigrationNeededUseCase().collectLatest { isMigrationRequired ->
        checkPersistedReactState(isMigrationRequired)
    }
}
