/*
 * Runs one of several suspend bodies chosen by entryPoint, each working on the values captured at
 * construction. Entry points 0 to 9 cover an intercom and camera sync into the local database,
 * shared-flow start and reset handling, text classifier access under a lock with timeouts, view
 * state observation, a repeat login for the SMS two-factor setup screen, scroll animation
 * bookkeeping, scroll capture bounds, and fetching and storing access data. Any other entryPoint
 * runs a sync request and then emits a completion event. Entry point 3 builds a fresh instance
 * with entry point 2 for each sharing command, so those two branches form one path.
 */
package app.sync3

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.MutatePriority
import app.strings.AlertMessage
import app.alerts.AlertType
import app.auth.twofa.OnNextClick
import app.auth.twofa.SmsTwoFaSetupScreenUiState
import app.auth.twofa.SmsTwoFaSetupViewModel
import app.capture.ScrollCaptureHandler
import app.classify.ClassifierAction
import app.coroutine.CoroutineHost
import app.coroutine.jobOf
import app.coroutine.runWithTimeout
import app.coroutine.switchContext
import app.database.entities.AssociatedCameraDatabaseModel
import app.database.entities.IntercomsDatabaseModel
import app.events.CompletedEvent
import app.flow.EventCollector
import app.flow.EventFlow
import app.flow.FlowSink
import app.flow.NoValue
import app.flow.ShareCommand
import app.flow.StartPolicies
import app.flow.StartPolicy
import app.flow.base.FlowChannel
import app.flow.collectLatestWith
import app.flow.firstMatching
import app.flow.firstOrNullValue
import app.flow.withoutRepeats
import app.gestures.ScrollNode
import app.graphics.toAndroidRect
import app.holder.RepositoryHolder
import app.holder2.SessionHolder
import app.logging.logError
import login.CoroutineTask
import app.model.LoginFailed
import app.model.LoginSucceeded
import app.organization.CollectorWrapper
import app.predicates.MatchPredicate
import app.resources.Palette
import app.resources.ResourceText
import app.screens.ScreenViewModel
import app.scroll.ScrollState
import app.state.mutableValueOf
import app.state.observe
import app.tasks.SuspendTask
import app.text.TextClassifierHolder
import app.ui.state.StateReader
import app.ui.state.StateUpdater
import app.ui.state.ViewState
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.TokenScope
import com.meltelin.passapp.network.GetIntercomsRequest
import com.meltelin.passapp.network.routes.GetIntercomsRoute
import java.util.concurrent.CancellationException
import java.util.function.Consumer

/**
 * Suspend body with several entry points; [entryPoint] picks the one that runs,
 * [first] to [fourth] hold the values it works on.
 */
class IntercomSyncLambda(
    val entryPoint: Int,
    private val first: Any? = null,
    private val second: Any? = null,
    private val third: Any? = null,
    private val fourth: Any? = null,
) {
    /**
     * Only entry point 2 (ShareCommand), entry point 7 (CoroutineHost) and the fallback branch
     * (EventCollector) read receiver. Entry points 4 and 9 return a computed value, entry point 1
     * returns whatever collect returns, and the other branches return Unit. A captured value of
     * the wrong type throws ClassCastException at its cast.
     */
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (entryPoint) {
            0 -> {
                val screen = fourth as IntercomSyncManager
                // Without a current session the branch returns before any network call, so the
                // database is left unchanged.
                val sessionInfo = screen.sessionProvider.getCurrentSession() ?: return kotlin.Unit

                val intercomsResponse = screen.intercomApi.getIntercoms(
                    GetIntercomsRoute(sessionInfo.organizationId),
                    GetIntercomsRequest
                )

                // Device ids are collected from the same response that fills both lists, so the
                // deleter below sees exactly the intercoms just stored.
                val deviceIds = intercomsResponse.intercoms.map { it.deviceId }

                // Flattens every intercom's cameras into one list and tags each row with its
                // parent deviceId. Two intercoms with 2 and 1 cameras give 3 rows. A null favorite
                // or LPR flag becomes false, and a position becomes its lowercased name, or null
                // if absent.
                val cameras = mutableListOf<AssociatedCameraDatabaseModel>().apply {
                    intercomsResponse.intercoms.forEach { intercom ->
                        addAll(intercom.associatedCameras.map { cam ->
                            AssociatedCameraDatabaseModel(
                                deviceId = intercom.deviceId,
                                cameraDeviceId = cam.cameraId,
                                cameraModelNum = cam.cameraModelNum,
                                isFavorite = cam.isFavorite ?: false,
                                isLprCamera = cam.isLprCamera ?: false,
                                cameraDefaultPosition = cam.position?.name?.lowercase()
                            )
                        })
                    }
                }

                // hasDoorLock is true if the intercom has any associated door id, or if either
                // output type equals "door_unlock". With no doors, outputType "relay" and
                // output2Type "door_unlock" it is still true. hasCamera stays true unless
                // modelCapabilities explicitly reports false.
                screen.database.replaceIntercoms(
                    userId = sessionInfo.userId,
                    intercoms = mutableListOf<IntercomsDatabaseModel>().apply {
                        intercomsResponse.intercoms.forEach { intercom ->
                            add(
                                IntercomsDatabaseModel(
                                    deviceId = intercom.deviceId,
                                    deviceModelId = intercom.deviceModelId,
                                    userId = sessionInfo.userId,
                                    organizationId = intercom.organizationId,
                                    siteId = intercom.siteId,
                                    serialNumber = intercom.serialNumber,
                                    name = intercom.name,
                                    hasDoorLock = intercom.associatedDoorIds.isNotEmpty() || intercom.outputType == "door_unlock" || intercom.output2Type == "door_unlock",
                                    isEmergencyPhone = intercom.isEmergencyPhone ?: false,
                                    hasCamera = intercom.modelCapabilities?.hasCamera ?: true
                                )
                            )
                        }
                    }
                )

                // Runs only after the intercom rows are written. If the request or the write
                // throws, no cameras are deleted.
                screen.associatedCamerasDeleter.deleteAssociatedCameras(deviceIds, cameras)
                kotlin.Unit
            }
            1 -> {
                // The captured values and the constant 4 go to the wrapper unchanged, and the
                // wrapper is then fed by the sink's collect.
                val collector = CollectorWrapper(second, third, fourth, 4)
                (first as FlowSink).collect(collector)
            }
            2 -> {
                val sink = third as FlowSink
                // START collects the upstream into the channel until the caller's coroutine stops
                // it. RESET either clears the replay or re-emits the captured initial value.
                when (receiver as ShareCommand) {
                    ShareCommand.START -> {
                        (second as EventFlow).collect(third as EventCollector)
                    }
                    ShareCommand.STOP -> {
                        // do nothing
                    }
                    ShareCommand.RESET -> {
                        // NoValue is compared by identity and marks that no initial value exists.
                        // Any other value, null included, is emitted again.
                        if (fourth === NoValue) {
                            sink.resetReplay()
                        } else {
                            sink.tryEmit(fourth)
                        }
                    }
                }
                kotlin.Unit
            }
            3 -> {
                val collector = second as EventFlow
                val sink = third as FlowChannel
                val action = first as StartPolicy
                // Eager starts collecting at once and Lazy waits for a subscriber. Any other
                // policy turns the subscriber-count flow into commands.
                if (action === StartPolicies.Eager) {
                    collector.collect(sink as EventCollector)
                } else if (action !== StartPolicies.Lazy) {
                    // Each distinct command re-enters entry point 2 with the upstream, the channel
                    // and the captured initial value. withoutRepeats drops consecutive duplicate
                    // commands before they reach it.
                    action.commands(sink.subscriberCount).withoutRepeats().collectLatestWith { command ->
                        IntercomSyncLambda(2, null, collector, sink, fourth).invoke(command)
                    }
                } else {
                    // wait for the first subscriber before collecting
                    sink.subscriberCount.firstMatching(MatchPredicate(2, null, 1))
                    // Runs only after the subscriber-count predicate has matched once.
                    collector.collect(sink as EventCollector)
                }
                kotlin.Unit
            }
            4 -> {
                val seq = third as TextClassifierHolder
                // Holding the lock while the classifier is read or created means concurrent
                // callers see the same instance. The finally block releases the lock even when
                // creation throws or times out.
                val lock = seq.classifierLock
                lock.lock()
                val textClassifier = try {
                    val current = seq.textClassifier
                    // A cached classifier is reused only while it is not destroyed. Otherwise a
                    // new one is obtained within 300 ms, and the cast allows a null result.
                    if (current != null && !current.isDestroyed) {
                        current
                    } else {
                        runWithTimeout(300L, SuspendTask(seq, null, 18)) as TextClassifier?
                    }
                } finally {
                    lock.unlock(null)
                }
                // The classifier action, with the captured fourth value, is limited to 200 ms, and
                // its result is this branch's return value.
                runWithTimeout(200L, ClassifierAction(textClassifier, fourth, null))
            }
            5 -> {
                val viewState = first as ViewState
                // Each value read from the view state is passed to a StateUpdater built from the
                // captured second to fourth values.
                observe(StateReader(viewState, 6)).collectLatestWith(StateUpdater(second, third, fourth, null))
                kotlin.Unit
            }
            6 -> {
                val organizationShortName = second as String?
                val viewModel = first as SmsTwoFaSetupViewModel
                val credentials = viewModel.credentialStore
                // An unknown loginMethod returns Unit with no login attempt and no state change. A
                // missing stored email or password is sent as an empty string, and the
                // organization short name is wrapped only when present.
                val loginResult = when (viewModel.loginMethod) {
                    "password" -> viewModel.loginRepository.login(
                        Email(credentials.read(credentials.emailKey) ?: ""),
                        organizationShortName?.let { OrganizationShortName(it) },
                        Password(credentials.read(credentials.passwordKey) ?: ""),
                        tokenScopes = listOf(TokenScope("PASS_APP"))
                    )
                    "magic_link" -> viewModel.loginRepository.login(
                        Email(credentials.read(credentials.emailKey) ?: ""),
                        organizationShortName?.let { OrganizationShortName(it) },
                        Password(credentials.read(credentials.passwordKey) ?: ""),
                        tokenScopes = listOf(TokenScope("PASS_APP"))
                    )
                    else -> return kotlin.Unit
                }
                val screen = third as ScreenViewModel
                val callback = fourth as OnNextClick
                // On success the token is stored, as an empty string if null, and the screen
                // advances through handleNext with the callback. A result that is neither success
                // nor failure leaves the state untouched.
                if (loginResult is LoginSucceeded) {
                    viewModel.token = loginResult.token ?: ""
                    screen.handleNext(callback)
                } else if (loginResult is LoginFailed) {
                    logError(
                        viewModel.logger,
                        "Login",
                        "SmsTwoFaSetup Screen. Login error. " + loginResult.error.message
                    )
                    // Failure replaces the state with a visible error alert. The button loses its
                    // loading and success flags, and isAlertShown is set.
                    val state = screen.currentState() as SmsTwoFaSetupScreenUiState
                    screen.updateState(
                        state.copy(
                            alertMessage = AlertMessage(
                                AlertType.ERROR,
                                ResourceText(R.string.login_general_error_title),
                                Palette.alertColors.copyOf(6),
                                isVisible = mutableValueOf(true)
                            ),
                            buttonState = (screen.currentState() as SmsTwoFaSetupScreenUiState).buttonState
                                .copy(isLoading = false, isSuccess = false),
                            isAlertShown = true
                        )
                    )
                }
                kotlin.Unit
            }
            7 -> {
                val area = second as ScrollNode
                val tracker = area.animationTracker
                // The job of the caller's coroutine context is passed into the scroll block along
                // with the captured values.
                val job = jobOf((receiver as CoroutineHost).coroutineContext)
                var cancellation: CancellationException? = null
                // isAnimating stays true only for the duration of the scroll. On normal completion
                // the tracker gets finish and then complete(null). On cancellation it gets
                // complete with the exception, which is then rethrown so the caller is cancelled
                // too.
                try {
                    area.isAnimating = true
                    area.scrollableState.scroll(
                        MutatePriority.Default,
                        androidx.window.layout.c0_2(third, area, fourth, job, null, 22)
                    )
                    tracker.finish()
                } catch (ce: CancellationException) {
                    cancellation = ce
                    throw ce
                } finally {
                    area.isAnimating = false
                    tracker.complete(cancellation)
                    // isRequested is cleared on every exit path, after the tracker has been
                    // completed.
                    area.isRequested = false
                }
                kotlin.Unit
            }
            8 -> {
                val self = first as ScrollCaptureHandler
                val session = second as ScrollCaptureSession
                val rect = third as Rect
                // The Android rect maps field by field into ScrollState (left, top, right,
                // bottom). The computed bounds go back to the platform through the consumer as an
                // Android Rect.
                val scrollState = ScrollState(rect.left, rect.top, rect.right, rect.bottom)
                val result = self.captureBounds(session, scrollState)
                (fourth as Consumer<Rect>).accept(toAndroidRect(result))
                kotlin.Unit
            }
            9 -> {
                val holder = fourth as SessionHolder
                // The organization id comes from the captured string if non-null, otherwise from
                // the first value of the repository's flow. checkNotNull throws
                // IllegalStateException when neither yields an id.
                val orgId = (third as String?)?.let { OrganizationId(it) }
                    ?: checkNotNull(holder.organizationRepository.organizationIdFlow().firstOrNullValue() as OrganizationId?)
                val response = holder.accessApi.fetchAccess(orgId)
                // The response is stored under the same organization id before it is returned. If
                // the fetch throws, nothing is stored.
                holder.accessStore.saveAccess(orgId, response)
                response
            }
            else -> {
                // Handles every entryPoint outside 0 to 9. The task runs on the repository's
                // dispatcher and completes before CompletedEvent is emitted, so a thrown task
                // emits no event.
                val collector = receiver as EventCollector
                val repository = (second as RepositoryHolder).repository as SyncRequestRepository
                switchContext(
                    repository.dispatcher,
                    CoroutineTask(repository, third as String, fourth as String, null, 28)
                )
                collector.emit(CompletedEvent)
                kotlin.Unit
            }
        }
    }
}
