package com.meltelin.android.identity

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.WorkerParameters
import app.sync2.AnalyticsTracker
import javax.inject.Provider

/**
 * The part of Hilt's generated code that builds IdentityRefreshWorker for HiltWorkerFactory: the
 * graph puts it into the worker factory map under the worker's class name.
 */
internal class IdentityRefreshWorker_AssistedFactory(
    private val identityRepository: Provider<AnalyticsTracker>,
) : WorkerAssistedFactory<IdentityRefreshWorker> {
    override fun create(context: Context, workerParameters: WorkerParameters): IdentityRefreshWorker =
        IdentityRefreshWorker(context, workerParameters, identityRepository.get())
}
