package app.sync3

import androidx.compose.foundation.i0_2
import app.config2.TransactionRunner
import app.coroutine.SuspendBlockContinuation
import com.meltelin.android.library.appinit.responses.GetAppInitResponse
import com.meltelin.passapp.data.database.PassDatabase
import kotlinx.coroutines.withContext

object StartupSyncCoroutine {

    /**
     * Performs the app-init sync flow.
     *
     * Flow:
     * 1. Load the GetAppInitResponse on the settings dispatcher
     * 2. Hand the repository and the response to the app-init sync job
     * 3. Run that job inside a PassDatabase transaction
     */
    suspend fun runAppInitSync(repository: AccessPointRepository) {
        val settings = repository.settings
        // The response is loaded on the settings dispatcher before the transaction starts, so that
        // load runs outside it. A result of any other type fails this cast with
        // ClassCastException.
        val initData = withContext(settings.dispatcher, i0_2(settings, null, 12)) as GetAppInitResponse
        val database: PassDatabase = repository.database
        val syncJob = SuspendBlockContinuation(repository, initData, null, 17)
        // The sync job is wrapped with the database, and only this wrapper is handed to the
        // runner.
        val transactionJob = SuspendBlockContinuation(syncJob, database, null)
        TransactionRunner.runInTransaction(transactionJob, database)
    }

    /**
     * Performs the access-point sync flow.
     *
     * Flow:
     * 1. Load the GetAppInitResponse on the settings dispatcher
     * 2. Hand the repository and the response to AccessPointSyncJob
     * 3. Run that job inside a PassDatabase transaction
     */
    suspend fun runAccessPointSync(repository: AccessPointRepository) {
        val settings = repository.settings
        // Same load and cast as the app-init flow.
        val initData = withContext(settings.dispatcher, i0_2(settings, null, 12)) as GetAppInitResponse
        val database: PassDatabase = repository.database
        // This job is the only step that differs from runAppInitSync.
        val syncJob = AccessPointSyncJob(repository, initData, null)
        val transactionJob = SuspendBlockContinuation(syncJob, database, null)
        TransactionRunner.runInTransaction(transactionJob, database)
    }
}
