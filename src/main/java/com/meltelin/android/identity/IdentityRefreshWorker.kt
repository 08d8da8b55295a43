/*
 * WorkManager coroutine worker whose doWork calls publishOrganization on the identity repository
 * and then reports success.
 */
package com.meltelin.android.identity

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync2.AnalyticsTracker
import app.sync2.SyncCoordinator

/**
 * Background worker that refreshes identity data through the identity repository.
 */
internal class IdentityRefreshWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val identityRepository: AnalyticsTracker
) : CoroutineWorker(context, workerParameters) {
    /**
     * The cast throws ClassCastException if the injected tracker is not a SyncCoordinator. Success
     * is returned only after publishOrganization completes, and any exception it throws propagates
     * out of doWork.
     */
    override suspend fun doWork(): Result {
        (identityRepository as SyncCoordinator)
            .publishOrganization()
        return Result.success()
    }
}
