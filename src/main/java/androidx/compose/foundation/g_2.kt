/*
 * Runs one of about thirty suspend blocks, chosen by the case number P, with the values each call
 * site captured held in R, S and T; the invoke receiver (scope, flow collector, producer or plain
 * value) changes meaning from case to case. The blocks cover press handling, drag anchors, login
 * and organization lookup, building screen loading, favorites, telemetry upload, intercom
 * fetching, bring-into-view queueing, navigation, websocket pings, request timeouts and work
 * start-up. Some cases build further g_2 instances, as case 8 does with 29 and case 10 with 9, so
 * one case's captured values become another's R, S and T. Cases 23 to 28 hand off to the private
 * methods at the end, and any other P, 29 included, runs the final branch.
 */
package androidx.compose.foundation

import accesspoints.AccessPointRef
import accesspoints.AccessPointsController
import accesspoints.AccessPointsHandler
import accesspoints.EventForwarder
import android.os.Build
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.work.ForegroundUpdater
import app.auth.reset.loginWithMagicCode
import app.auth.reset.loginWithSupportToken
import app.auth.reset.SsoLoginRepository
import app.auth.reset.lookupUserOrganizations
import app.ui3.w5_2
import app.worker.CallIdUtils
import app.screens.ScreenViewModel
import app.sync3.FeatureFlagsRepository
import app.sync3.refresh
import ble.BleLogger
import products.LoginFlowLambda
import products.ProductsViewModelBase
import app.datastore.flow.AuthMode
import app.datastore.flow.IntercomManager
import com.twilio.voice.Call
import com.twilio.voice.CallInvite
import com.meltelin.android.library.auth.MagicLinkLoginRedirectActivity
import com.meltelin.android.library.auth.SupportTokenLoginRedirectActivity
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.MagicCode
import com.meltelin.android.library.common.models.ShardName
import com.meltelin.android.library.common.models.SupportTokenMagicCode
import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryKey
import com.meltelin.passapp.PassActivity
import connectivity.StatusMonitor
import app.sync4.ErrorEmitLambda
import app.accesspoints.OnFavoriteClick
import app.accesspoints.BuildingState
import app.accesspoints.BuildingViewModel
import intercoms.IntercomsCollector
import intercoms.IntercomsFetcher
import intercoms.IntercomsLoader
import invites.InviteTarget
import invites.InviteViewModel
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.websocket.Frame
import io.ktor.websocket.FrameType
import io.ktor.utils.io.core.toByteArray
import java.util.concurrent.Executor
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import app.accesspoints.refresh
import app.accesspoints.FloorListBuilder
import app.accesspoints.PassLoadContinuation
import app.accesspoints.RefreshFeatureContinuation
import app.camera.observe
import app.database.users.OrganizationDatabaseModel
import com.meltelin.passapp.data.database.PassDatabase
import app.organization.RequestOrganizationListConfirmationDialogState
import app.organization.EnterOrganizationNameScreenUiState
import app.organization.EnterOrganizationNameViewModel
import outcomes.AccountLoaded
import outcomes.AccountStatus
import outcomes.AccountUnset
import outcomes.Completed
import app.result.MessageError
import app.expandable.ProgressButtonUiState
import outcomes.Success
import profilesync.FlagWatcher
import requests.AddFavoriteCall
import app.accesspoints.AccessPointsBannerState
import app.result.LimitReached
import app.expandable.BannerState
import app.holder2.TelemetryUploadTask
import app.strings.FormattedText
import app.strings.AlertMessage
import app.ui.AlertType
import io.ktor.utils.io.j
import login.LoginRepository
import app.auth.reset.resolveUserOrThrow
import login.ApiClientPair
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.meltelin.android.library.common.models.LinkedAccount

// Suspend blocks from several call sites in one class: P picks the block, R, S and T hold what it captured.
class g_2 private constructor(
    @JvmField val P: Int,
    @JvmField var R: Any?,
    @JvmField var S: Any?,
    @JvmField val T: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Five-argument form: first goes to R, second to S, third to T, and caseId becomes P.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, first, second, third)

    /**
     * Four-argument form with R left null; case 8 builds its case 29 block this way, so the
     * repository lands in S and the email in T.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, null, second, third)

    /**
     * Only T is captured; R and S stay null.
     */
    constructor(third: Any?, completion: Any?, caseId: Int) :
        this(caseId, null, null, third)

    /**
     * Always case 25: the block is stored in S and the completer in T, which is the layout the
     * private method n reads.
     */
    constructor(block: suspend CoroutineScope.() -> Any?, completer: s3.h_2, completion: Continuation<*>?) :
        this(25, null, block, completer)

    /**
     * Picks the branch from P, which the constructor fixes. Each branch casts R, S, T and the
     * receiver to the types that case expects, so building a g_2 with the wrong layout fails here
     * with a ClassCastException.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (P) {
        0 -> {
            // Case 0: the press is held in S.
            val press = S as PressInteraction.Press
            // The delay comes first, so if the coroutine is cancelled while it waits, delay throws
            // and the press is neither passed on nor stored.
            delay(c0_2.a)
            (R as z.k_2).b(press)
            (T as b0_2).p0 = press
            // Every branch ends with Unit except 12, 22 and the delegating cases, which return
            // their callee's result.
            Unit
        }
        1 -> {
            (R as z.k_2).b(S as Interaction)
            (T as DisposableHandle?)?.dispose()
            Unit
        }
        2 -> {
            // Case 2: only events whose key matches this access point's id are collected.
            val events = (R as AccessPointsController).events.forKey((S as AccessPointRef).id)
            val forwarder = EventForwarder(0, T as AccessPointsHandler)
            // Suspends for as long as the event flow stays open, forwarding each event to the
            // handler through EventForwarder.
            events.collect(forwarder)
            Unit
        }
        3 -> {
            // Case 3: the three pulls and the feature-flag refresh all need the synchronizer held
            // in T.
            val synchronizer = T as ProductsViewModelBase
            val logger = synchronizer.logger
            val scope = receiver as CoroutineScope
            // The three LoginFlowLambda variants are started concurrently in the receiver scope,
            // before the flag refresh, so they overlap with it.
            val pulls = listOf(
                scope.async { LoginFlowLambda(synchronizer, 0)(this) },
                scope.async { LoginFlowLambda(synchronizer, 1)(this) },
                scope.async { LoginFlowLambda(synchronizer, 2)(this) },
            )
            (synchronizer.repository.secondary as FeatureFlagsRepository).refresh()
            // awaitAll returns results in the order the pulls were listed; if any pull fails, it
            // throws and the log lines below are skipped.
            val results = pulls.awaitAll()
            val profile = results[0]
            val organizationConfig = results[1]
            val linkedAccount = results[2]
            // Each result is logged as its string form under the same tag.
            BleLogger.debug(logger, "Feature-products", "Pull User Profile result: $profile")
            BleLogger.debug(logger, "Feature-products", "Pull Organization Config result: $organizationConfig")
            BleLogger.debug(logger, "Feature-products", "Pull Linked Account result: $linkedAccount")
            Unit
        }
        4 -> {
            // Case 4: the receiver is the anchor set itself.
            val input = receiver as DraggableAnchors<Any?>
            val handler = S as suspend (AnchoredDragScope, DraggableAnchors<Any?>) -> Any?
            val target = (T as t9.q).n as AnchoredDragScope
            // The handler runs with the scope held in T's n field as its receiver, so the drag and
            // the anchors come from different captures.
            handler(target, input)
            Unit
        }
        5 -> {
            // Case 5: the receiver is a Pair of anchors and an extra value, and both are passed on
            // to the handler.
            val pair = receiver as Pair<*, *>
            val input = pair.first as DraggableAnchors<Any?>
            val value = pair.second
            val handler = S as suspend (AnchoredDragScope, DraggableAnchors<Any?>, Any?) -> Any?
            val target = (T as t9.q).n as AnchoredDragScope
            handler(target, input, value)
            Unit
        }
        6 -> {
            // Case 6: the flag is set to true before guard.c runs under PreventUserInput priority.
            val flag = S as MutableStateFlow<Boolean?>
            val guard = T as w5_2
            try {
                flag.value = true
                guard.c(MutatePriority.PreventUserInput)
            } finally {
                // The finally block runs even when guard.c throws or is cancelled, and starts
                // watching the flag only when guard.b() returns true.
                if (guard.b()) {
                    // collectLatest restarts FlagWatcher on every new flag value, dropping the
                    // watcher's previous run.
                    flag.collectLatest(FlagWatcher(guard, null, 2) as suspend (Boolean?) -> Unit)
                }
            }
            Unit
        }
        7 -> {
            // Case 7: uploads one telemetry entry tagged with session, time, sequence and call id.
            val session = R as IntercomManager
            val sessionId = session.intercomId
            val now = Clock.System.now()
            // The count is read, then bumped before the upload, so calls on the same session get
            // consecutive numbers; with eventCount 4 this entry carries 4 and the next one 5.
            val sequence = session.eventCount
            session.eventCount = sequence + 1
            // The call id comes from the first active call's sid; when there is no active call, or
            // its sid is null, it falls back to the first pending invite, and it stays null when
            // neither exists.
            val call = session.activeCalls.values.firstOrNull() as Call?
            val callId = call?.sid?.let { CallIdUtils.toCallId(it) }
                ?: (session.pendingInvites.values.firstOrNull() as CallInvite?)?.let { CallIdUtils.toCallId(it) }
            val appType = session.currentMode
            val telemetry = session.sessionStore
            // The two branches differ only in the first TelemetryUploadTask argument: 1 in PASS
            // mode, 0 otherwise.
            if (appType == AuthMode.PASS) {
                val key = S as TelemetryKey
                val value = T as String
                // The upload runs in the telemetry store's context, and the caller suspends until
                // it finishes.
                withContext(telemetry.scope) {
                    TelemetryUploadTask(1, telemetry, key, sequence, value, now, callId, sessionId).execute()
                }
            } else {
                val key = S as TelemetryKey
                val value = T as String
                withContext(telemetry.scope) {
                    TelemetryUploadTask(0, telemetry, key, sequence, value, now, callId, sessionId).execute()
                }
            }
            Unit
        }
        8 -> {
            // Case 8: asks for the organization list for the typed email and updates the screen
            // with the outcome.
            val viewModel = R as EnterOrganizationNameViewModel
            val emailLogin = viewModel.loginRepository
            // The email string is wrapped in Email and read back through value before it is passed
            // on.
            val email = Email(S as String).value
            // Case 29 emits Success once the login task finishes; any throwable is turned into an
            // outcome (a MessageError) by ErrorEmitLambda, and first() takes that single emission.
            val outcome = flow(g_2(emailLogin, email, null, 29) as suspend FlowCollector<Any?>.() -> Unit)
                .catch(ErrorEmitLambda(3, null, 2) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .flowOn(emailLogin.client)
                .first()
            // The screen view model comes from T, while the repository and logger come from the
            // view model in R.
            val screen = T as ScreenViewModel<*>
            // Only MessageError and Success are handled; any other outcome throws
            // NoWhenBranchMatchedException.
            when (outcome) {
                is MessageError -> {
                    BleLogger.logError(
                        viewModel.logger,
                        "Login",
                        "EnterOrganizationName Screen. Request list of organizations error " + outcome.message
                    )
                    // The state is read again for the email field rather than reusing state; both
                    // reads happen back to back on the same screen.
                    val state = screen.getState() as EnterOrganizationNameScreenUiState
                    val emailField = (screen.getState() as EnterOrganizationNameScreenUiState).emailListButtonUiState
                    // On failure the email field shows the list caption and loading is cleared
                    // (mask 95 replaces only the email list button; mask 4 keeps its isEnabled).
                    screen.setState(
                        EnterOrganizationNameScreenUiState.copy(
                            state, null, null, false, false, null,
                            ProgressButtonUiState.copy(
                                emailField,
                                FormattedText(com.meltelin.MeltelinPass.R.string.email_organization_list_caption),
                                false, false, 4,
                            ),
                            null, 95,
                        )
                    )
                }
                // Success: a confirmation dialog is built, and its text includes the stored email
                // credential.
                Success -> {
                    val state = screen.getState() as EnterOrganizationNameScreenUiState
                    val previousDialog = (screen.getState() as EnterOrganizationNameScreenUiState).requestOrganizationListConfirmationDialogState
                    val title = FormattedText(com.meltelin.MeltelinPass.R.string.email_organization_send_list_confirmation_dialog_title)
                    val emailInput = viewModel.authStore
                    val message = FormattedText(
                        com.meltelin.MeltelinPass.R.string.email_organization_send_list_confirmation_dialog_text,
                        emailInput.readCredential(emailInput.emailKey).toString()
                    )
                    // The final true is passed along with the title and message; the dialog
                    // state's constructor gives it its meaning.
                    val dialog = RequestOrganizationListConfirmationDialogState(title, message, true)
                    // Mask 31 replaces the email list button (mask 5: only isLoading) and the dialog.
                    screen.setState(
                        EnterOrganizationNameScreenUiState.copy(
                            state, null, null, false, false, null,
                            ProgressButtonUiState.copy(
                                (screen.getState() as EnterOrganizationNameScreenUiState).emailListButtonUiState,
                                null, false, false, 5,
                            ),
                            dialog, 31,
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        9 -> {
            // Case 9: launched by case 10 as the favorites job, with the owner in S and the screen
            // in T.
            val viewModel = S as BuildingViewModel
            val dao = (viewModel.repository.store as PassDatabase).siteStructureDao()
            // Builds a flow from the DAO's database for the five named tables, so the floor list
            // is rebuilt when any of them changes.
            val tables = mt.k0_2.l(
                dao.database,
                false,
                arrayOf("Doors", "Floors", "Elevators", "Buildings", "OrganizationsConfigs"),
                kotlinx.serialization.descriptors.a_2(23, dao)
            ) as Flow<Any?>
            // Preferences are the second input; combine emits once both flows have emitted, then
            // again on each change of either.
            val preferences = viewModel.preferences.observe() as Flow<Any?>
            val combiner = FloorListBuilder(T as ScreenViewModel<BuildingState>, viewModel)
            // collect() with no action just drains the combined flow, so the only effects are
            // those of the combiner.
            combine(tables, preferences, combiner as suspend (Any?, Any?) -> Any?).collect()
            Unit
        }
        10 -> {
            // Case 10: a null organization does nothing; otherwise it becomes the selected site
            // and the owner's jobs restart.
            val organization = receiver as OrganizationDatabaseModel?
            if (organization != null) {
                val viewModel = S as BuildingViewModel
                val screen = T as ScreenViewModel<*>
                // The site id is set on the view model in S, while the jobs below are restarted on
                // the screen's owner.
                viewModel.selectedSiteId = organization.organizationId
                val owner = screen.owner as BuildingViewModel
                // Each job slot is cancelled before its replacement is launched, so every slot
                // refers only to the newest job for the new site.
                owner.syncJob?.cancel(null)
                owner.syncJob = owner.viewModelScope.launch(
                    block = PassLoadContinuation(owner, 1) as suspend CoroutineScope.() -> Unit
                )
                owner.loadJob?.cancel(null)
                owner.loadJob = owner.viewModelScope.launch(
                    block = PassLoadContinuation(owner, 3) as suspend CoroutineScope.() -> Unit
                )
                owner.favoritesJob?.cancel(null)
                owner.favoritesJob = owner.viewModelScope.launch(
                    block = g_2(owner, screen, null, 9) as suspend CoroutineScope.() -> Unit
                )
                owner.updatesJob?.cancel(null)
                owner.updatesJob = owner.viewModelScope.launch(
                    block = RefreshFeatureContinuation(screen as ScreenViewModel<BuildingState>, 3, owner) as suspend CoroutineScope.() -> Unit
                )
                // These two launches are not stored in any slot, so a later site change does not
                // cancel them.
                owner.viewModelScope.launch(block = RefreshFeatureContinuation(screen as ScreenViewModel<BuildingState>, 1, owner) as suspend CoroutineScope.() -> Unit)
                owner.viewModelScope.launch(block = RefreshFeatureContinuation(screen as ScreenViewModel<BuildingState>, 4, owner) as suspend CoroutineScope.() -> Unit)
                // The screen refresh is requested after all the launches are scheduled, without
                // waiting for any of them.
                screen.refresh()
            }
            Unit
        }
        11 -> {
            // Case 11: adds the access point to favorites and shows a banner only when the limit
            // is reached.
            val screen = T as ScreenViewModel<*>
            val service = (R as BuildingViewModel).service
            val accessPointId = (S as OnFavoriteClick).accessPointId
            // AddFavoriteCall runs in the service scope; errors become an outcome through
            // ErrorEmitLambda, and first() takes the single emission.
            val result = flow(AddFavoriteCall(service, accessPointId, null, 1) as suspend FlowCollector<Any?>.() -> Unit)
                .catch(ErrorEmitLambda(3, null, 12) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .flowOn(service.scope)
                .first()
            // Any result other than LimitReached leaves the state as it is.
            if (result is LimitReached) {
                val state = screen.getState() as BuildingState
                val messages = (screen.getState() as BuildingState).banners
                val visible = mutableStateOf(true)
                // The message includes the limit carried by the result.
                val message = FormattedText(
                    com.meltelin.MeltelinPass.R.string.favorite_access_points_limit_reached_error_message,
                    result.limit
                )
                // copyOf(6) yields six entries, padding with zeros when alarmTimings is shorter.
                val colors = AlertMessage.alarmTimings.copyOf(6)
                // Mask 2 keeps the lockdown banner.
                screen.setState(
                    state.copy(
                        banners = AccessPointsBannerState.copy(
                            messages,
                            BannerState(
                                eventType = AlertType.ERROR,
                                message = message,
                                vibrationPattern = colors,
                                isVisible = visible,
                            ),
                            null, 2,
                        )
                    )
                )
            }
            Unit
        }
        12 -> {
            // Case 12: the block returns Nothing, so this branch never completes normally; it ends
            // only by throwing, typically on cancellation.
            val block = S as suspend CoroutineScope.(MonotonicFrameClock) -> Nothing
            block(receiver as CoroutineScope, T as MonotonicFrameClock)
        }
        13 -> {
            // Case 13: fills a produced state from a flow, in the caller's context or in a given
            // one.
            val flow = T as Flow<Any?>
            val context = S as CoroutineContext
            val producer = receiver as ProduceStateScope<Any?>
            // With an empty context the flow is collected directly in the producer; any other
            // context is entered through withContext first.
            if (context == EmptyCoroutineContext) {
                flow.collect(f1.q2_2(producer, 0) as FlowCollector<Any?>)
            } else {
                withContext(context, f1.r2_2(flow, producer, null, 0) as suspend CoroutineScope.() -> Any?)
            }
            Unit
        }
        14 -> {
            // Case 14: fetch errors are logged instead of rethrown, so this block completes even
            // when fetching fails.
            val activity = S as PassActivity
            val scope = receiver as CoroutineScope
            val result = common.suspendRunCatching { (T as IntercomsFetcher).fetch() }
            val error = result.exceptionOrNull()
            if (error != null) {
                // Only the error message is logged, with an empty map of extra fields.
                activity.logger.log(6, "App", "Error fetching intercoms: " + error.message, emptyMap<String, Any?>())
            }
            Unit
        }
        15 -> {
            // Case 15: each intercom list from the loader's organization goes through
            // IntercomsCollector, with jobRef as shared state.
            val loader = T as IntercomsLoader
            val producer = receiver as ProducerScope<Any?>
            // jobRef is created once per collection and shared by every IntercomsCollector run, so
            // a job stored by one run can be seen by the next.
            val jobRef = Ref.ObjectRef<Any?>()
            val intercoms = loader.source.observeIntercoms(loader.organizationId) as Flow<Any?>
            // collectLatest cancels the collector's current run when a newer list arrives.
            intercoms.collectLatest(IntercomsCollector(producer, loader, jobRef, null) as suspend (Any?) -> Unit)
            Unit
        }
        16 -> {
            // Case 16: queues a bring-into-view request and suspends until it is resumed or
            // cancelled.
            val node = R as h0.f_2
            val responder = node.c0
            val boundsProvider = h0.d_2(node, S as q2.g1_2, T as u9.b_2)
            // A null bounds result or a true responder.N0 check returns at once without
            // suspending.
            val bounds = boundsProvider.invoke() as x1.c_2?
            if (bounds != null && !responder.N0(bounds, responder.k0)) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val request = x.g_2(boundsProvider, continuation)
                    val queue = responder.g0
                    val requests = queue.O as h1.e_2
                    // Bounds are read again inside the suspension; if they are now null the call
                    // resumes at once and nothing is queued.
                    val requestBounds = boundsProvider.invoke() as x1.c_2?
                    if (requestBounds == null) {
                        continuation.resume(Unit)
                    } else {
                        // The cancellation handler is registered before the request is queued.
                        continuation.invokeOnCancellation(x.a_2(queue, 0, request) as (Throwable?) -> Unit)
                        // Newest requests are checked first; a request contained in another one queues right after it.
                        run enqueue@{
                            // Scanning runs from the last index down to 0; with three queued
                            // requests index starts at 2, and with an empty queue first is 0 and
                            // last is -1, so the loop is skipped.
                            val range = 0 until requests.Q
                            val first = range.first
                            var index = range.last
                            if (first <= index) {
                                while (true) {
                                    val existing = (requests.O[index] as x.g_2).a.invoke() as x1.c_2?
                                    if (existing != null) {
                                        // If the overlap of the two bounds equals the new bounds,
                                        // the new request lies inside the existing one.
                                        val overlap = requestBounds.d(existing)
                                        if (overlap == requestBounds) {
                                            // Inserting at index + 1 places the request just above
                                            // its container, and the scan stops there.
                                            requests.a(index + 1, request)
                                            return@enqueue
                                        }
                                        // An overlap that differs from both bounds means neither
                                        // request contains the other.
                                        if (overlap != existing) {
                                            val cause = CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call"
                                            )
                                            var last = requests.Q - 1
                                            if (last <= index) {
                                                while (true) {
                                                    (requests.O[index] as x.g_2).b.cancel(cause)
                                                    if (last == index) {
                                                        break
                                                    }
                                                    last++
                                                }
                                            }
                                        }
                                    }
                                    // Index 0 is the last one checked, then the loop ends.
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // Reached only when no existing request contains the new one, so the
                            // request goes to the front.
                            requests.a(0, request)
                        }
                        if (!responder.l0) {
                            responder.O0()
                        }
                    }
                }
            }
            Unit
        }
        17 -> {
            val entries = S as f1.z0_2
            // Case 17: runs only with at least two back stack entries.
            if ((entries.value as List<*>).size > 1) {
                // Takes the entry just below the top; with three entries that is index 1.
                val entry = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as NavBackStackEntry
                val animator = R as u.y0
                // The progress value is read from T before both are passed to the animator.
                val progress = (T as f1.e1_2).h()
                animator.J0(progress, entry)
            }
            Unit
        }
        18 -> {
            val activity = T as MagicLinkLoginRedirectActivity
            // Case 18: a missing intent, data URI or query parameter gives null, and nulls are
            // passed to the login as they are.
            val magicCode = activity.intent?.data?.getQueryParameter("magicCode")?.let { MagicCode(it) }
            val shardName = activity.intent?.data?.getQueryParameter("shard")?.let { ShardName(it) }
            val repository = activity.authRepository as SsoLoginRepository
            // The login runs on the repository's dispatcher; if it throws, the emit and finish
            // below are skipped.
            withContext(repository.dispatcher) { repository.loginWithMagicCode(magicCode?.value, shardName?.value) }
            // The parsed pair is emitted only after the login returns, then the activity closes.
            activity.environmentFlows.progressFlow.emit(Pair(magicCode, shardName))
            activity.finish()
            Unit
        }
        19 -> {
            val activity = T as SupportTokenLoginRedirectActivity
            val magicCode = activity.intent?.data?.getQueryParameter("magicCode")?.let { SupportTokenMagicCode(it) }
            // This activity reads the shard from the shardName parameter, while case 18 reads it
            // from shard.
            val shardName = activity.intent?.data?.getQueryParameter("shardName")?.let { ShardName(it) }
            val repository = activity.authRepository as SsoLoginRepository
            // Same order as case 18: login on the repository dispatcher, then emit, then finish.
            withContext(repository.dispatcher) { repository.loginWithSupportToken(magicCode?.value, shardName?.value) }
            activity.environmentFlows.resultFlow.emit(Pair(magicCode, shardName))
            activity.finish()
            Unit
        }
        20 -> {
            val monitor = R as StatusMonitor
            // Case 20: each status update restarts the action built from the monitor, S and T,
            // cancelling any run still in progress.
            val updates = monitor.service.updates() as Flow<Any?>
            val action = androidx.lifecycle.m0_2(monitor, S as q0_2, T as a1.l_2, null, 11)
            updates.collectLatest(action as suspend (Any?) -> Unit)
            Unit
        }
        21 -> {
            // Case 21: the ping payload is a string, and the pong must echo it exactly.
            val pingMessage = S as String
            io.ktor.websocket.i_2.a.b("WebSocket Pinger: sending ping frame")
            val outgoing = R as SendChannel<Any?>
            // The same charset encodes the ping and decodes each reply, so the byte and string
            // comparison match.
            val bytes = pingMessage.toByteArray(ow.a_2.b)
            outgoing.send(io.ktor.websocket.l_2(FrameType.PING, bytes))
            val incoming = T as ReceiveChannel<Any?>
            // Frames are read until one matches, with no timeout inside this block, so it suspends
            // until a match arrives, the channel closes or the coroutine is cancelled.
            while (true) {
                val frame = incoming.receive() as Frame
                val data = frame.data
                // Non-matching frames are logged and skipped, not treated as errors.
                if (String(data, 0, data.size, ow.a_2.b) == pingMessage) {
                    io.ktor.websocket.i_2.a.b("WebSocket Pinger: received valid pong frame $frame")
                    break
                }
                io.ktor.websocket.i_2.a.b("WebSocket Pinger: received invalid pong frame $frame, continue waiting")
            }
            Unit
        }
        22 -> {
            // Case 22: reads the account status before navigating.
            val status = (R as InviteViewModel).accounts.status()
            val screen = S as NavController
            val invite = T as InviteTarget
            // Only AccountLoaded and AccountUnset lead to navigation; any other status throws
            // NoWhenBranchMatchedException.
            when (status as AccountStatus) {
                is AccountLoaded, AccountUnset -> {
                    // Every navigation argument is taken from the invite target.
                    screen.navigate(invite.destination, invite.label, invite.payload, invite.options)
                    Unit
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        23 -> h(receiver)
        24 -> i()
        25 -> n(receiver)
        26 -> q()
        27 -> {
            val flow = R as Flow<Any?>
            // Case 27: the collector is built from the scope and map captured in S and T, and the
            // flow in R is collected into it.
            val collector = b1.g_2(S as CoroutineScope, T as Map<*, *>)
            flow.collect(collector as FlowCollector<Any?>)
            Unit
        }
        28 -> r(receiver)
        else -> {
            // Final branch, case 29 among others: the receiver is the FlowCollector of the flow
            // built in case 8.
            val collector = receiver as FlowCollector<Any?>
            val repository = (S as ApiClientPair).tokenStore as SsoLoginRepository
            // The lookup runs on the repository dispatcher; if it throws, Success is not emitted
            // and the error reaches the flow's catch.
            withContext(repository.dispatcher) { repository.lookupUserOrganizations(T as String) }
            // Emits exactly one value, which is what first() in case 8 waits for.
            collector.emit(Success)
            Unit
        }
    }

    /**
     * Case 23: copies the byte channel in S into the writer's channel and settles the response in
     * T on failure.
     */
    private suspend fun h(receiver: Any?): Any? {
        val response = T as qs.b_2
        val writer = receiver as io.ktor.utils.io.s_2
        try {
            val source = S as ByteReadChannel
            val channel = writer.O
            // Copying a channel into itself is refused with an IllegalArgumentException.
            require(source !== channel)
            if (source is ByteReadChannel) {
                // The copy limit is Long.MAX_VALUE, so in practice it runs until the source ends.
                channel.j(source, Long.MAX_VALUE)
            } else {
                th.b_2.k(source, channel, Long.MAX_VALUE)
            }
        } catch (e: CancellationException) {
            // A cancellation is passed to the response as it is and rethrown.
            response.cancel(e)
            throw e
        } catch (e: Throwable) {
            // Any other failure cancels the response with a "Receive failed" cause wrapping the
            // error, then is rethrown.
            response.cancel(CancellationException("Receive failed", e))
            throw e
        } finally {
            // Runs on success, cancellation and failure alike.
            wq.b_2.g(response)
        }
        return Unit
    }

    /**
     * Case 24: waits R milliseconds, then cancels the job in T with a request-timeout cause.
     */
    private suspend fun i(): Any? {
        val request = S as ps.d_2
        delay(R as Long)
        val url = request.a
        val urlString = url.buildString()
        val timeoutKey = js.f0_2.d
        // The timeout is read from the request's HttpTimeoutConfig when one is present; otherwise
        // it stays null.
        val capabilities = request.f.getOrNull(hs.e_2.a) as Map<*, *>?
        val requestTimeout = (capabilities?.get(timeoutKey) as HttpTimeoutConfig?)?.requestTimeoutMillis
        val message = "Request timeout has expired [url=$urlString, request_timeout=${requestTimeout ?: "unknown"} ms]"
        // The exception takes the URL and the possibly null timeout.
        val cause = HttpRequestTimeoutException(urlString, requestTimeout)
        js.g0_2.a.b("Request timeout: $url")
        (T as Job).cancel(CancellationException(cause.message!!, cause))
        return Unit
    }

    /**
     * Case 25, built by the block-and-completer constructor: runs the block in the receiver scope
     * and reports to the completer.
     */
    private suspend fun n(receiver: Any?): Any? {
        val completer = T as s3.h_2
        val scope = receiver as CoroutineScope
        try {
            val result = (S as suspend CoroutineScope.() -> Any?).invoke(scope)
            // On success the result is passed to completer.a.
            completer.a(result)
        } catch (e: CancellationException) {
            completer.d = true
            val future = completer.b
            if (future != null && future.P.cancel(true)) {
                completer.a = null
                completer.b = null
                completer.c = null
            }
        } catch (e: Throwable) {
            // Any other throwable goes to completer.b.
            completer.b(e)
        }
        return Unit
    }

    /**
     * Case 26: may run one setup block on the configuration executor, then starts the work.
     */
    private suspend fun q(): Any? {
        val worker = S as k9.r_2
        val wrapper = R as l9.a0_2
        val spec = wrapper.a
        val context = wrapper.b
        val foregroundUpdater = T as ForegroundUpdater
        val config = wrapper.d
        // The setup block runs only when spec.q is set and the device's API level is below 31.
        if (spec.q && Build.VERSION.SDK_INT < 31) {
            val executor = config.executor as Executor
            // withContext suspends until the block finishes, so the start-up log and call below
            // come after it.
            withContext(
                executor.asCoroutineDispatcher(),
                androidx.lifecycle.m0_2(worker, spec, foregroundUpdater, context, null, 27)
                    as suspend CoroutineScope.() -> Any?
            )
        }
        k9.s_2.d().a(l9.b0_2.a, "Starting work for " + spec.c)
        // Returns what l9.b0_2.a produces from worker.b() and the worker.
        return l9.b0_2.a(worker.b(), worker)
    }

    /**
     * Case 28: resolves the user for the linked organization, then emits Completed.
     */
    private suspend fun r(receiver: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val repository = (S as LoginRepository).tokenStore as SsoLoginRepository
        // The lookup runs on the repository dispatcher; if it throws, Completed is not emitted and
        // the error propagates to the collector.
        withContext(repository.dispatcher) { repository.resolveUserOrThrow((T as LinkedAccount.Organization).organizationId.value) }
        collector.emit(Completed)
        return Unit
    }

    companion object {
        // Cancels the job held in jobRef, then launches block for the loader in scope.
        @JvmStatic
        fun g(scope: CoroutineScope, jobRef: Ref.ObjectRef<Any?>, loader: IntercomsLoader, block: Function2<Any?, Any?, Any?>) {
            (jobRef.element as Job?)?.cancel(null)
            // The new job replaces the reference, so the next call cancels this one; cancel only
            // requests cancellation, so the old job may still be finishing when the new one
            // starts.
            jobRef.element = scope.launch { (block as suspend (Any?) -> Any?).invoke(loader) }
        }
    }
}
