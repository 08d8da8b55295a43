/*
 * Holds top-level helpers for the pass app's session handling. They record a magic-link token
 * unless a logged-out user is already on the magic-link route. They react to login-state changes
 * by starting or cancelling background work and stopping the BLE service. They also launch two
 * undispatched coroutines, open the core socket when credentials exist, and save login data
 * encrypted in preferences, or remove it when given null.
 */
package app.pass

import android.content.Intent
import androidx.compose.foundation.c_2
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.ble.BleService
import coroutines.Launcher
import coroutines.StartMode
import coroutines.TaskScope
import diagnostics.LogHelper
import encoding.ByteEncoding
import handles.HandleTarget
import logging.LogExtras
import navigation.DestinationEntry
import observers.ObserverState
import prefs.PreferenceEditor
import prefs.PreferenceKey
import runtime.ReadableState
import runtime.SettableState
import runtime.WritableState
import session.LoggedIn
import session.LoggedInWork
import session.LoggedOut
import session.LoginState
import session.Undetermined
import sockets.CoreSocket
import storage.EncryptedStore
import tracking.TrackerJob
import tracking.TrackerState

fun checkMagicLinkRoute(
    currentUserState: WritableState,
    _magicLinkToken: WritableState,
    magicLinkToken: String?,
    navHostController: ReadableState
) {
    // The token is skipped only when both checks hold. For example, a LoggedOut user on
    // magic_link_login_route keeps the old _magicLinkToken, while a LoggedIn user on that route
    // gets the new value, even if it is null.
    val isLoggedOut = currentUserState.value is LoggedOut
    val currentEntry = navHostController.value as DestinationEntry?
    val currentRoute = currentEntry?.destination?.route as String?
    val isMagicLinkRoute = currentRoute == "magic_link_login_route"

    if (!isLoggedOut || !isMagicLinkRoute) {
        _magicLinkToken.value = magicLinkToken
    }
}


fun PassActivity.handlePassLoginState(
    newState: LoginState,
    _currentUserState: SettableState,
    lifecycleScope: TaskScope
) {
    // The state is published before the branch runs, so observers see every value, including
    // Undetermined.
    _currentUserState.value = newState
    when (newState) {
        is LoggedIn -> {
            logger().log(4, "App", "Login state: Logged in as ${newState.organizationId}", LogExtras.NONE)
            // Cancelling the previous job before launching a new one leaves only one LoggedInWork
            // running at a time.
            loginJob?.cancel(null)
            loginJob = Launcher.launch(
                lifecycleScope,
                null,
                null,
                LoggedInWork(this@handlePassLoginState, newState, null, 0),
                3
            )
        }
        LoggedOut -> {
            logger().log(4, "App", "Login state: Logged out", LogExtras.NONE)
            // loginJob is cancelled but not cleared, so the next LoggedIn replaces it.
            loginJob?.cancel(null)
            logger().log(4, "App", "Stop BLE service", LogExtras.NONE)
            stopService(Intent(this, BleService::class.java))
        }
        Undetermined -> logger().log(4, "App", "Login state: unknown", LogExtras.NONE)
    }
}

fun classicFlow(scope: TaskScope, target: HandleTarget, trackerState: TrackerState, observerState: ObserverState) {
    // Both launches use UNDISPATCHED, so each coroutine starts in the caller's thread and runs
    // until its first suspension, tracker first, then observer.
    Launcher.launch(
        scope,
        null,
        StartMode.UNDISPATCHED,
        TrackerJob(target, trackerState, null, 0),
        1
    )
    Launcher.launch(
        scope,
        null,
        StartMode.UNDISPATCHED,
        c_2(target, observerState, null, 29),
        1
    )
}

fun coreSocketSetup(
    socket: CoreSocket,
    freshToken: String,
    userId: String,
    storageReferenceId: String
) {
    // A connection is opened only when none exists and both freshToken and userId are non-empty.
    // storageReferenceId may be empty. manuallyClosed is reset just before connecting.
    if (socket.connection == null) {
        if (freshToken.isNotEmpty() && userId.isNotEmpty()) {
            if (socket.connection == null) {
                socket.manuallyClosed = false
                socket.connect(freshToken, userId, storageReferenceId)
            }
        } else {
            LogHelper.info(socket.logger, "Core-data", "Cannot connect WebSocket: Missing authToken or userId.")
        }
    }
}


fun sendLogin(preferences: PreferenceEditor, userLoginData: String?, key: PreferenceKey, passLogin: EncryptedStore) {
    // A null value deletes the stored entry rather than writing an empty one.
    if (userLoginData == null) {
        preferences.remove(key)
    } else {
        val cipher = passLogin.cipher.value
        // The string is encrypted as UTF-8 bytes, and the ciphertext is encoded with ByteEncoding
        // before being stored under key.
        val encryptedUserLoginData = cipher.encrypt(userLoginData.toByteArray(Charsets.UTF_8), null)
        preferences.put(key, ByteEncoding.encode(0, encryptedUserLoginData))
    }
}
