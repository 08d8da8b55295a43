/*
 * While the activity is at least STARTED, collects the calling manager's events, and each event
 * calls onDestroyInternal; collection stops on stop and resumes on start.
 */
package app.call.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.meltelin.android.library.intercom.calling.ui.IntercomCallActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the calling manager's events for this activity.
 */
internal suspend fun IntercomCallActivity.IntercomCallSuspend() {
    // collectLatest cancels a still-running handler when a newer event arrives.
    intercomCallingManager.eventFlow.collectLatest {
        this@IntercomCallSuspend.onDestroyInternal()
    }
}

internal suspend fun IntercomCallActivity.IntercomCallLifecycleSuspend() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        this@IntercomCallLifecycleSuspend.IntercomCallSuspend()
    }
}
