/*
 * Top-level suspend helpers for several separate jobs: running a block while a lifecycle is in a
 * given state, feeding a shared flow into a collector built from callbacks, running login, resend,
 * magic-link, password-reset and shard-check requests, and Compose work for recomposition,
 * animation, mutations, gestures and data migrations. The request helpers follow one pattern. They
 * await a repository call, branch on the sealed result, log failures, and write a new copy of the
 * screen's StateStore value, clearing the button's loading flag in each branch. Some also emit a
 * one-off event. None keeps state between calls.
 */
package androidx.lifecycle

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutatePriority
import androidx.compose.animation.core.MutationInterruptedException
import androidx.compose.animation.core.Mutator
import androidx.compose.animation.core.MutatorMutex
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.y1_2
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.compose.ui.platform.getAnimationScaleFlowFor
import androidx.compose.ui.platform.t2
import androidx.datastore.core.DataMigration
import authresults.LoginFailure
import authresults.LoginSuccess
import authresults.PasswordResetFailure
import authresults.PasswordResetSuccess
import cleanup.CleanUpTask
import collectors.FlowEventCollector
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.ShardName
import components.ButtonState
import components.DialogState
import components.DialogStyle
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import logging.logError
import login.link.LoginLinkData
import login.link.LoginLinkViewModel
import login.link.NoLoginLinkData
import login.magiclink.MagicLinkRequested
import login.magiclink.MagicLinkState
import app.magiclink2.MagicLinkViewModel
import login.password.PasswordLoginState
import login.password.PasswordLoginViewModel
import login.password.PasswordResetRequested
import login.shard.ContinueLoginEvent
import login.shard.ShardCheckViewModel
import login.shard.ShardMismatchEvent
import login.twofa.TwoFaState
import app.login.twofa.TwoFaViewModel
import magiclinkresults.MagicLinkFailure
import magiclinkresults.MagicLinkSuccess
import resources.Palette
import resources.StringResource
import state.StateStore
import tasks.SuspendTask

/**
 * Registers an observer on [activity] and suspends until the observer resumes the continuation.
 * The launched job is cancelled and the observer removed when this finishes or is cancelled.
 */
internal suspend fun runLifecycleObserver(
    activity: Lifecycle,
    state: Lifecycle.State,
    job: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
) {
    // A destroyed lifecycle never moves to another state, so registering an observer would suspend
    // forever; the function returns at once instead.
    if (activity.currentState == Lifecycle.State.DESTROYED) return
    // The job is boxed so the observer can store the job it launches and the finally block can
    // still reach it after the suspension ends.
    val launchedJob = Ref.ObjectRef<Job?>()
    // The observer is held outside the suspend block so finally can unregister it even when
    // cancellation comes before the observer ever resumes.
    var observer: n0_2? = null
    try {
        // This suspends until the observer resumes cont. If the caller is cancelled first, the
        // finally block below still runs.
        suspendCancellableCoroutine<Unit> { cont ->
            val startWorkEvent = Lifecycle.Event.upTo(state)
            val cancelWorkEvent = Lifecycle.Event.downFrom(state)
            val mutex = Mutex()
            val eventObserver = n0_2(startWorkEvent, launchedJob, job, cancelWorkEvent, cont, mutex, block)
            observer = eventObserver
            activity.addObserver(eventObserver)
        }
    } finally {
        // Cancelling here stops a still-running block whether this function ended normally or was
        // cancelled.
        launchedJob.element?.cancel()
        // Removing the observer stops it from receiving later lifecycle events.
        observer?.let { activity.removeObserver(it) }
    }
}

internal suspend fun collectWindowChanges(
    flow: SharedFlow<Any?>,
    first: (Any?) -> Unit,
    second: (Any?) -> Unit,
    third: (Any?) -> Unit,
    fourth: () -> Unit,
    fifth: () -> Unit,
): Nothing {
    // Collecting a SharedFlow never completes normally, so the return type is Nothing and this
    // ends only by cancellation or an exception.
    flow.collect(
        FlowEventCollector(
            first,
            second,
            third,
            fourth,
            fifth,
            0,
        ),
    )
}

internal suspend fun loginWithTwoFaResend(
    presenter: TwoFaViewModel,
    userInput: String,
    organization: String?,
    viewModel: StateStore<TwoFaState>,
) {
    // The password comes from the credential store rather than from the caller.
    val store = presenter.credentialStore
    // The resend repeats the login with the given email and the stored password. A null
    // organization stays null instead of being wrapped.
    val result = presenter.loginRepository.login(
        Email(userInput),
        organization?.let { OrganizationShortName(it) },
        Password(store.getString(store.passwordKey) ?: ""),
    )
    val vm = viewModel
    when (result) {
        is LoginSuccess -> {
            // Both flags go false, so the button stays disabled for the whole delay below.
            vm.value = vm.value.copy(
                resendButton = vm.value.resendButton.copy(isLoading = false, isEnabled = false),
            )
            // The resend button stays disabled for 30 seconds after a successful resend.
            delay(30000L)
            // vm.value is read again after the delay, so changes made to other fields during the
            // 30 seconds are kept.
            vm.value = vm.value.copy(
                resendButton = vm.value.resendButton.copy(isEnabled = true),
            )
        }
        is LoginFailure -> {
            logError(presenter.logger, "Login", "EnterTwoFaCode Screen. Resend SMS request error. ${result.error.message}")
            // On failure the caption is reset and loading cleared, but isEnabled is not touched.
            vm.value = vm.value.copy(
                resendButton = vm.value.resendButton.copy(
                    caption = StringResource(R.string.enter_two_fa_code_send_code_caption),
                    isLoading = false,
                ),
            )
        }
    }
}

internal suspend fun submitSamlLogin(
    repository: LoginLinkViewModel,
    organizationId: String?,
    userId: String?,
    authToken: String?,
    magicToken: String?,
    accountName: ByteArray?,
) {
    // Exactly one event is emitted per call. For example, both ids set with only magicToken
    // non-null gives LoginLinkData; a null id, or both tokens null, gives NoLoginLinkData.
    repository.events.emit(
        if (organizationId == null || userId == null) {
            NoLoginLinkData
        } else if (authToken != null || magicToken != null) {
            // accountName is passed through as is and may be null.
            LoginLinkData(
                organizationId, userId, authToken, magicToken, accountName,
            )
        } else {
            NoLoginLinkData
        },
    )
}

/**
 * Sends a shard mismatch event when a stored session belongs to another shard, else continues the login.
 */
internal suspend fun handlePasswordForgot(
    authViewModel: ShardCheckViewModel,
    shardName: ShardName,
    email: String?,
    organizationName: String?,
    userId: String?,
    token: String?,
) {
    val currentPin = authViewModel.accountRepository.getCurrentSession()
    // Only a stored session on a different shard stops the login. With no session, or a session on
    // the same shard, the login continues.
    if (currentPin != null && currentPin.shard.shardName != shardName) {
        authViewModel.sendEvent(ShardMismatchEvent(shardName))
    } else {
        val inputEvent = ContinueLoginEvent(email, organizationName, userId, token, shardName)
        authViewModel.sendEvent(inputEvent)
    }
}

internal suspend fun requestPasswordReset(
    presenter: PasswordLoginViewModel,
    email: String,
    organizationName: String?,
    viewModel: StateStore<PasswordLoginState>,
) {
    val vm = viewModel
    val result = presenter.accountRepository.requestPasswordReset(
        Email(email),
        organizationName?.let { OrganizationShortName(it) },
    )
    // On failure an error dialog is shown. On success an event is emitted before the state update.
    when (result) {
        is PasswordResetFailure -> {
            logError(presenter.logger, "Login", "PasswordLogin Screen. Forgot password error " + result.error.message)
            // The dialog gets a fresh mutable visibility state set to true, so it is visible as
            // soon as this copy is stored.
            vm.value = vm.value.copy(
                errorDialog = DialogState(
                    DialogStyle.Error,
                    StringResource(R.string.login_general_error_title),
                    *Palette.errorColors,
                    isVisible = mutableStateOf(true),
                ),
                forgotPasswordButton = vm.value.forgotPasswordButton.copy(isLoading = false),
            )
        }
        // This branch matches by equality rather than by type with is.
        PasswordResetSuccess -> {
            // The event is emitted before the loading flag is cleared, so collectors see it first.
            presenter.events.emit(
                PasswordResetRequested,
            )
            vm.value = vm.value.copy(
                forgotPasswordButton = vm.value.forgotPasswordButton.copy(isLoading = false),
            )
        }
    }
}

/**
 * Keeps the duration scale in sync with the system animation scale while the recomposer runs,
 * then cancels the sync and removes [rootJob] from the lifecycle.
 */
private suspend fun runRecomposer(
    scope: CoroutineScope,
    view: View,
    rootJob: t2,
    store: LifecycleOwner,
    collectionJob: Ref.ObjectRef<MotionDurationScaleImpl?>,
    pageContent: Recomposer,
) {
    // This holds the scale-sync job so the finally block can cancel it.
    var ref: Job? = null
    try {
        val durationScale = collectionJob.element
        // With no duration scale in the holder, no sync job is launched and the recomposer runs
        // alone.
        if (durationScale != null) {
            val scaleFlow = getAnimationScaleFlowFor(view.context.applicationContext)
            // The factor is seeded with the current value so it is already correct before the
            // launched task first runs.
            durationScale.scaleFactor = scaleFlow.value
            ref = scope.launch(
                block = SuspendTask(scaleFlow, durationScale, null, 19) as suspend CoroutineScope.() -> Unit,
            )
        }
        // This suspends until the recomposer stops. The finally block then runs even on
        // cancellation.
        pageContent.runRecomposeAndApplyChanges()
    } finally {
        ref?.cancel()
        // rootJob is removed from the lifecycle once recomposition ends.
        store.lifecycle.removeObserver(rootJob)
    }
}

/**
 * For every value received, launches a task with the most recent value available in the channel.
 */
private suspend fun animateToLatest(
    source: Channel<Any?>,
    scope: CoroutineScope,
    first: State<*>,
    second: State<*>,
    target: Animatable<*, *>,
) {
    // The loop ends only when the channel is closed.
    for (item in source) {
        // tryReceive takes at most one more buffered value without suspending; if none is waiting,
        // the received item is used. For example, with 1, 2 and 3 queued, item is 1 and latest is
        // 2, and 3 is handled on the next pass.
        val latest = source.tryReceive().getOrNull() ?: item
        // Each pass launches a new coroutine in scope and does not wait for it.
        scope.launch(
            block = m0_2(latest, target, first, second, null, 25) as suspend CoroutineScope.() -> Unit,
        )
    }
}

/**
 * Cancels the currently running mutation, then runs [block] while holding the lock.
 */
internal suspend fun <R> runMutation(
    mutex: MutatorMutex,
    scope: CoroutineScope,
    block: suspend () -> R,
): R {
    // The !! needs scope's context to contain a Job; otherwise a NullPointerException is thrown
    // here.
    val mutator = Mutator(scope.coroutineContext[Job]!!)
    // This is a compare-and-set loop. It retries when another caller replaces the current mutator
    // between the read and the swap.
    while (true) {
        val oldMutator = mutex.currentMutator.get()
        if (oldMutator != null && MutatePriority.Default < MutatePriority.Default) {
            throw CancellationException("Current mutation had a higher priority")
        }
        if (mutex.currentMutator.compareAndSet(oldMutator, mutator)) {
            // The previous mutation's job is cancelled only after the swap succeeds. The lock
            // below then waits until that mutation releases it.
            oldMutator?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
            break
        }
    }
    // The lock is taken after installing the mutator, so an interrupted mutation that still holds
    // it finishes its own finally blocks first.
    mutex.mutex.lock()
    try {
        try {
            return block()
        } finally {
            // The slot is cleared only if it still holds this mutator, so a newer mutation that
            // replaced it is not erased.
            mutex.currentMutator.compareAndSet(mutator, null)
        }
    } finally {
        // Unlocking in the outer finally releases the lock even when block throws.
        mutex.mutex.unlock()
    }
}

internal suspend fun loginWithMagicToken(
    viewModel: MagicLinkViewModel,
    email: String,
    organizationName: String?,
    screen: StateStore<MagicLinkState>,
) {
    val result = viewModel.magicLinkRepository.requestMagicLink(
        Email(email),
        organizationName?.let { OrganizationShortName(it) },
    )
    val vm = screen
    when (result) {
        is MagicLinkSuccess -> {
            // The event is emitted before the loading flag is cleared.
            viewModel.events.emit(MagicLinkRequested)
            vm.value = vm.value.copy(
                sendLinkButton = vm.value.sendLinkButton.copy(isLoading = false),
            )
        }
        is MagicLinkFailure -> {
            logError(viewModel.logger, "Login", "RequestMagicLink Screen. Request Magic link error ${result.error.message}")
            // On failure the caption is reset and an error dialog is shown in the same state copy.
            vm.value = vm.value.copy(
                sendLinkButton = vm.value.sendLinkButton.copy(
                    caption = StringResource(R.string.magic_link_send_the_link_caption),
                    isLoading = false,
                ),
                errorDialog = DialogState(
                    DialogStyle.Error,
                    StringResource(R.string.login_general_error_title),
                    *Palette.errorColors,
                    isVisible = mutableStateOf(true),
                ),
            )
        }
    }
}

/**
 * Handles each gesture on [state] with the given callbacks.
 */
internal suspend fun updateBoundSelection(
    scope: CoroutineScope,
    state: PointerInputScope,
    updateInputState: (Any?, Any?, Any?) -> Any?,
    updateInputSelection: (Any?) -> Any?,
    notifySelectionOrCompositionChanged: (Any?) -> Any?,
    updateNonImeState: (Any?) -> Any?,
) {
    // One press scope is created for the whole call and passed into the gesture handler.
    val pressScope = PressGestureScopeImpl(state)
    // awaitEachGesture runs the handler again for each new gesture until it is cancelled.
    state.awaitEachGesture(
        y1_2(
            scope,
            updateInputState,
            updateInputSelection,
            notifySelectionOrCompositionChanged,
            updateNonImeState,
            pressScope,
            null,
        ) as suspend AwaitPointerEventScope.() -> Unit,
    )
}

/**
 * Applies every migration that asks to run, in order, and records a clean-up task for each applied one.
 * Returns the migrated data.
 */
suspend fun mapListElements(
    map: List<DataMigration<Any?>>,
    unused: ArrayList<Any>,
    startingData: Any?,
): Any? {
    var data = startingData
    // Each migration sees the output of the ones applied before it. For example, with A asking to
    // run and B not, data becomes A.migrate(startingData), B is skipped, and unused gains one
    // CleanUpTask.
    for (element in map) {
        if (element.shouldMigrate(data)) {
            // The task is added before migrate runs, so a migration that throws still has its task
            // recorded.
            unused.add(CleanUpTask(element, null, 3))
            data = element.migrate(data)
        }
    }
    // When no migration asks to run, startingData is returned unchanged.
    return data
}
