/*
 * Runs one of several small enabled-flag handlers as a two-argument suspend lambda, with caseId
 * picking the target type and what the Boolean does to it. The case-1 constructor stores a
 * BackPressCallback together with its flag, while the other constructor takes any target plus a
 * caseId and leaves the flag to be set later. invoke builds a fresh instance through create, runs
 * invokeSuspend directly and returns Unit, since no branch ever suspends. The file-level
 * suppression lets the class extend SuspendLambda, which the compiler would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package products

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import backpress.BackPressCallback
import com.meltelin.passapp.AppPackageReplacedBroadcastReceiver
import com.meltelin.passapp.PassActivity
import profile.ProfileState
import settings.SettingsState
import store.ScreenStateStore
import ui.SoftInputController
import workmanager.PackageComponents
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several small suspend blocks share this class; [caseId] selects which body runs.
 */
class SuspendWorker : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    val caseId: Int
    val target: Any
    var enabled: Boolean = false

    constructor(receiver: BackPressCallback, enabled: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 1
        target = receiver
        this.enabled = enabled
    }

    constructor(target: Any, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        if (caseId == 1) {
            return SuspendWorker(target as BackPressCallback, enabled, completion as Continuation<Any?>)
        }
        val worker = SuspendWorker(target, completion as Continuation<Any?>, caseId)
        worker.enabled = value as Boolean
        return worker
    }

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        val worker = create(value, completion) as SuspendWorker
        worker.invokeSuspend(Result.success(Unit))
        return Unit
    }

    /**
     * The result argument is never read; a target whose type does not match its caseId throws
     * ClassCastException at the cast.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> (target as ScreenStateStore).send(EnabledChangedEvent(enabled))
            1 -> {
                val receiver: BackPressCallback = target as BackPressCallback
                val enabled: Boolean = this.enabled
                // Example: turning off (enabled false) while the callback is enabled and no
                // gesture is running cancels the active gesture before updateEnabled; if a gesture
                // is in progress it is left running.
                if (!enabled && !receiver.gestureInProgress && receiver.enabled) {
                    receiver.activeGesture?.cancel()
                }
                receiver.updateEnabled(enabled)
            }
            2 -> if (!enabled) {
                (target as SoftInputController).hide()
            }
            3 -> {
                val viewModel: ScreenStateStore = target as ScreenStateStore
                viewModel.updateState(SettingsState.copy(viewModel.currentState() as SettingsState, null, null, null, null, false, enabled, false, 383))
            }
            4 -> (target as AppPackageReplacedBroadcastReceiver).localLoggingTree.enabled = enabled
            5 -> (target as PassActivity).localLoggingTree.enabled = enabled
            6 -> PackageComponents.setEnabled(target as Context, RescheduleReceiver::class.java, enabled)
            else -> {
                val viewModel: ScreenStateStore = target as ScreenStateStore
                synchronized(viewModel.lock) {
                    val newState = ProfileState.copy(viewModel.stateFlow.value as ProfileState, null, null, null, null, null, 0L, null, null, null, enabled, null, null, 3583)
                    viewModel.stateFlow.value = newState
                }
            }
        }

        return Unit
    }
}
