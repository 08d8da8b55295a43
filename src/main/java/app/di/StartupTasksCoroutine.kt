/*
 * Runs one of the activity's long-lived startup jobs, chosen by caseIndex, as a suspending call
 * that returns only when the job ends or is cancelled. Indices 3 and 5 and any unlisted value wrap
 * the jobs at 2, 4 and 6 in repeatOnLifecycle. That call starts a fresh inner instance each time
 * the activity reaches STARTED and cancels it when the activity drops below. The other jobs
 * collect preference, state or call flows from the activity and its view model, or pull
 * engineering access emails through a single flow.
 */
package app.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import callbacks.PassActivityAction
import com.meltelin.passapp.PassActivity
import flows.PreferenceFlowBlock
import handlers.FlowCompletionHandler
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import usecase.PullEngineeringAccessEmailsTask

class StartupTasksCoroutine(
    private val activity: PassActivity,
    private val caseIndex: Int,
) {
    suspend fun invoke() {
        when (caseIndex) {
            0 -> pullEngineeringAccessEmails()
            1 -> observeVerboseLogging()
            2 -> observeDeviceState()
            3 -> observeLifecycleStarted(2)
            4 -> collectNfcState()
            5 -> observeLifecycleStarted(4)
            6 -> observeIntercomCalls()
            else -> observeLifecycleStartedForDefault()
        }
    }

    private suspend fun pullEngineeringAccessEmails() {
        val useCase = activity.pullEngineeringAccessEmailsUseCase
        // Upstream work runs in the use case's scope context through flowOn, and
        // FlowCompletionHandler is called when the flow completes or fails.
        BlockFlow(PullEngineeringAccessEmailsTask(useCase, null))
            .onCompletion(FlowCompletionHandler(3, null, 18))
            .flowOn(useCase.scope)
            .collect()
    }

    private suspend fun observeVerboseLogging() {
        val useCase = activity.getVerboseLoggingPreferenceFlowUseCase
        // collectLatest cancels the handling of the previous preference value when a new one
        // arrives.
        callbackFlow(PreferenceFlowBlock(useCase.preference, null, 5))
            .collectLatest(PassActivityAction(activity, null, 5))
    }

    private suspend fun observeDeviceState() {
        val preferenceFlow = callbackFlow(PreferenceFlowBlock(activity.getViewModel().settings.preference, null, 0))
        // distinctUntilChanged drops combined results equal to the last one, so the collector
        // reacts only to real changes from either source.
        combine(preferenceFlow, activity.getViewModel().deviceState.store.state, DeviceStateCombiner(activity, null))
            .distinctUntilChanged()
            .collect(PassActivityCollector(activity, 0))
    }

    private suspend fun observeLifecycleStarted(innerIndex: Int) {
        // Suspends until the lifecycle is destroyed, and the inner job restarts each time the
        // activity returns to STARTED.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StartupTasksCoroutine(activity, innerIndex).invoke()
        }
    }

    // The state flow never completes, so this keeps collecting until cancelled.
    private suspend fun collectNfcState() {
        activity.getViewModel().nfcState.store.state.collect(PassActivityCollector(activity, 1))
    }

    private suspend fun observeIntercomCalls() {
        activity.intercomCallingManager.callStateFlow.collectLatest(androidx.lifecycle.q(activity, null, 4))
    }

    private suspend fun observeLifecycleStartedForDefault() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StartupTasksCoroutine(activity, 6).invoke()
        }
    }
}
