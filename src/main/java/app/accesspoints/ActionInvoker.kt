/*
 * Wraps a receiver and an integer kind into a no-argument function, and each call casts the
 * receiver to the type that kind expects before acting on it. Most kinds send one fixed event to a
 * view model's onEvent or fire a trigger; some kinds only report on the current thread, one
 * collapses a sheet and one shuts down a Room database. The constructor's reference details go
 * straight to FunctionReferenceImpl, and only kind picks the behaviour. A receiver whose type does
 * not match its kind fails with ClassCastException at invoke time.
 */
package app.accesspoints

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import app.action.ActionViewModel
import app.action.Cancel
import app.action.Confirm
import app.background.BackgroundStatusViewModel
import app.background.ContinueClicked
import app.debug.ClearCache
import app.debug.SettingsViewModel
import app.debug.ShareLogs
import app.lockdown.ProductListViewModel
import app.lockdown.Reload
import app.login.twofa.NavigateBack
import app.login.twofa.ResendCode
import app.login.twofa.TwoFaViewModel
import app.magiclink.ConfirmLink
import app.magiclink.LandeViaViewModel
import app.player.state.AppStatusViewModel
import app.player.state.Dismiss
import app.player.state.Refresh
import app.player.state.Retry
import app.resetpassword.Back
import app.resetpassword.ResetPasswordViewModel
import app.resetpassword.Submit
import app.sheet.SheetController
import app.util.coroutine.IntercomCallingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

// Bound function reference; kind selects which method of the receiver runs
class ActionInvoker (
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
): FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Thread checks return a Boolean and the sheet case returns whatever collapse returns; every
     * other kind falls through to the Unit at the end.
     */
    override operator fun invoke(): Any? {
        when(kind) {

            0 -> (receiver as BuildingViewModel).exitAction.trigger()

            1 -> (receiver as BuildingViewModel).onEvent(
                 Buffer2
            )

            // True only when the current thread's name starts with this prefix, matched
            // case-sensitively; the receiver is not read.
            2 -> return Thread.currentThread().name.startsWith(
                    "Firebase Background Thread #", ignoreCase = false
            )

            3 -> return Thread.currentThread().name.startsWith(
                    "Firebase Blocking Thread #", ignoreCase = false
            )

            // True on any thread other than the main looper's thread, so callers can tell they are
            // off the UI thread.
            4 -> return !Looper.getMainLooper().isCurrentThread

            5 -> (receiver as TwoFaViewModel).onEvent(
                 ResendCode
            )

            6 -> (receiver as TwoFaViewModel).onEvent(
                 NavigateBack
            )

            7 -> (receiver as AppStatusViewModel).onEvent(
                 Refresh
            )

            8 -> (receiver as AppStatusViewModel).titleStyle.trigger()

            9 -> (receiver as AppStatusViewModel).subtitleText.trigger()

            10 -> (receiver as AppStatusViewModel).subtitleStyle.trigger()

            11 -> (receiver as AppStatusViewModel).onEvent(
                 Retry
            )

            12 -> (receiver as AppStatusViewModel).onEvent(
                 Dismiss
            )

            13 -> (receiver as LandeViaViewModel).onEvent(
                 ConfirmLink
            )

            14 -> (receiver as SettingsViewModel).onEvent(
                 ClearCache
            )

            15 -> (receiver as SettingsViewModel).onEvent(
                 ShareLogs
            )

            // Kinds 16 to 20 all expect an IntercomCallingViewModel as receiver.
            16 -> (receiver as IntercomCallingViewModel).onPrimaryClick()

            17 -> (receiver as IntercomCallingViewModel).onSecondaryClick()

            18 -> {
                val viewModel = receiver as IntercomCallingViewModel
                // unlockDoor runs in a coroutine tied to the view model's scope, so invoke returns
                // Unit at once without waiting for the unlock to finish.
                viewModel.viewModelScope.launch {
                    viewModel.unlockDoor()
                }
            }

            19 -> (receiver as IntercomCallingViewModel).onPrimaryClick()

            20 -> (receiver as IntercomCallingViewModel).onSecondaryClick()

            21 -> (receiver as BackgroundStatusViewModel).nextAction.trigger()

            22 -> (receiver as BackgroundStatusViewModel).onEvent(
                 ContinueClicked
            )

            23 -> (receiver as ActionViewModel).onEvent(
                 Confirm
            )

            24 -> (receiver as ActionViewModel).onEvent(
                 Cancel
            )

            25 -> (receiver as ResetPasswordViewModel).onEvent(
                 Submit
            )

            26 -> (receiver as ResetPasswordViewModel).onEvent(
                 Back
            )

            // Returns collapse's own result instead of Unit.
            27 -> return (receiver as SheetController).collapse()

            // Tears down a Room database by stopping its coroutine work before releasing
            // connections.
            28 -> {
                val database = receiver as RoomDatabase
                // The scope is cancelled first, so work launched in it stops before the tracker
                // and connections below are closed.
                database.coroutineScope.cancel(null)
                database.closeTracker()

                // close connection resources
                val manager = database.connectionManager
                manager.connectionPool.close()
                // openHelper may be null, and then only the pool is closed.
                manager.openHelper?.close()
            }

            else -> (receiver as ProductListViewModel).onEvent(
                    Reload
            )

        }
        // Reached by each kind that does not return above, including the else branch, which
        // handles any kind outside 0 to 28.
        return Unit
    }
}
