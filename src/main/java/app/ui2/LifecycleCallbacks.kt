/*
 * Reacts to lifecycle events in one of six ways chosen by branch, with owner and argument cast to
 * whatever that branch captured. Branches 0 and 1 refresh back stack entries that are not
 * destinations when a chosen event arrives. Branch 2 resolves an action owner's target on create,
 * branch 3 marks a fragment transition complete, and branch 4 runs a stored action. The last
 * branch starts a playback session on start and tears it down on stop.
 */
package app.ui2

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.callbacks.ActionOwner
import dispatch.ComponentHelpers
import dispatch.ComponentLifecycle
import fragments.NavigationExtras
import functions.Action
import listeners.ListenerAdapter
import navigation.ComposeItemEntry
import app.player.engine.PlaybackController
import app.player.engine.PlaybackType
import app.player.engine.PlayerCredentials
import runtime.ErrorInfo
import screens.IntercomConfig

class LifecycleCallbacks(
    val owner: Any?,
    val branch: Int,
    val argument: Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (branch) {
            0 -> {
                val targetEvent = owner as Lifecycle.Event
                @Suppress("UNCHECKED_CAST")
                val backStackEntries = argument as List<BackStackEntry>
                // Only the event captured in owner triggers a refresh, and destination entries are
                // always skipped.
                if (event == targetEvent) {
                    backStackEntries.forEach { entry ->
                        if (entry.component() != AppComponent.Destination) {
                            entry.refresh()
                        }
                    }
                }
            }

            1 -> {
                val targetEvent = owner as Lifecycle.Event
                val backStackEntry = argument as BackStackEntry
                if (event == targetEvent && backStackEntry.component() != AppComponent.Destination) {
                    backStackEntry.refresh()
                }
            }

            2 -> {
                val actionOwner = owner as ActionOwner
                val componentLifecycle = argument as ComponentLifecycle
                if (event == Lifecycle.Event.ON_CREATE) {
                    // The target is assigned before update runs, so update is called with the new
                    // target already in place and with the current enabled flag.
                    actionOwner.target = ComponentHelpers.resolve(componentLifecycle)
                    actionOwner.update(actionOwner.enabled)
                }
            }

            3 -> {
                val fragmentNavigator = owner as NavigationExtras
                val entry = argument as ComposeItemEntry
                // On resume the entry is completed only if it is still in the pending list; on
                // destroy it is completed whatever that list holds. One event can match at most
                // one of the two checks.
                if (event == Lifecycle.Event.ON_RESUME && (fragmentNavigator.state().pending.flow.value as List<*>)
                        .contains(entry)
                ) {
                    if (NavigationExtras.loggingEnabled()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $source view lifecycle reaching RESUMED",
                        )
                    }
                    fragmentNavigator.state().complete(entry)
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (NavigationExtras.loggingEnabled()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $source view lifecycle reaching DESTROYED",
                        )
                    }
                    fragmentNavigator.state().complete(entry)
                }
            }

            4 -> {
                val targetEvent = owner as Lifecycle.Event
                val afterLoad = argument as ErrorInfo
                // When the event matches, the stored value is cast to Action and invoked, so by
                // then it must hold an Action.
                if (event == targetEvent) {
                    (afterLoad.value as Action).invoke()
                }
            }

            else -> {
                val application = owner as IntercomConfig
                val playbackController = argument as ErrorInfo
                if (event == Lifecycle.Event.ON_START) {
                    // Any earlier session is stopped and dropped before a new controller is built,
                    // so application.session only ever holds the latest session.
                    application.session?.stop()
                    application.session = null
                    val controller = PlaybackController(application.client)
                    val credentials = application.credentials
                    controller.credentials = PlayerCredentials(
                        credentials.authToken,
                        credentials.userId,
                        credentials.organizationId,
                    )
                    val config = application.config
                    controller.endpoint = config.endpoint
                    controller.port = config.port
                    controller.extra = config.extra
                    controller.settings = config.settings
                    controller.listener = ListenerAdapter(11, application)
                    controller.type = PlaybackType.LIVE_STANDARD
                    // The built session is stored on the application and also published through
                    // playbackController. The return that follows skips the stop check.
                    playbackController.setValue(controller.build().also {
                        application.session = it
                    })
                    return
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    // On stop the session is ended and playbackController is set to null, so its
                    // value stays null until the next start.
                    application.session?.stop()
                    application.session = null
                    playbackController.setValue(null)
                }
            }
        }
    }
}
