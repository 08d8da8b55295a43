/*
 * Runs one long-lived observation for the debug settings screen, chosen by index, and feeds what
 * it sees into stateHolder. Indices 0 to 5 turn a source (the user's engineering access, or one
 * stored preference wrapped with callbackFlow) into a flow and hand each value to a collector
 * bound to stateHolder. Index 6 forwards repository events, and any other index does a one-shot
 * logout-or-toggle action instead of observing. Each observing case suspends for as long as its
 * flow keeps emitting, so running several indices at once takes one coroutine each, and cancelling
 * that coroutine ends the collection.
 */
package app.debug

import android.content.SharedPreferences
import app.login.EventCollector
import app.login.LoginIntentSuspendLambda
import app.screens.ScreenViewModel
import app.settings.PreferenceFlowCollector
import app.widget.compat.DismissPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/**
 * viewModel supplies every source and preference, stateHolder receives every state change, and
 * index picks the single case that invoke runs.
 */
internal class SettingsEffectHandler(
    private val viewModel: SettingsViewModel,
    private val stateHolder: ScreenViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; all collection happens in the coroutine that calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            // Collect from e.g. the engineering access repository
            0 -> {
                // A non-null viewModel.email wins without waiting; only when it is null does this
                // suspend for the first user emission, and first() throws NoSuchElementException
                // if that flow completes without emitting.
                val userEmail =
                    viewModel.email
                        ?: viewModel.userRepository.observeUser().first()?.email

                if (userEmail == null) {
                    // With no email the flag is forced off and nothing is collected, so invoke
                    // returns at once and a later sign-in is not seen by this call.
                    stateHolder.updateState(stateHolder.currentState().copy(engineeringAccessGranted = false))
                } else {
                    val retNet =
                        viewModel.engineeringAccessRepository.observeAccess(userEmail)
                    // collectLatest cancels the handler still working on an older access value
                    // when a newer one arrives, so only the most recent value is sure to be
                    // applied.
                    retNet.collectLatest(
                        ToggleSettingCoroutine(stateHolder, null, 0)
                    )
                }
            }
            1 -> {
                // callbackFlow is cold, so the preference is only watched while the collectLatest
                // below is running, and a fresh watcher is set up for each collection.
                val retNet =
                    callbackFlow(
                        PreferenceFlowCollector(
                            viewModel.loginSetting.preference,
                            null, 4
                        )
                    )
                retNet.collectLatest(LoginIntentSuspendLambda(viewModel, stateHolder, null, 1))
            }
            2 -> {
                val retNet =
                    callbackFlow(
                        PreferenceFlowCollector(
                            viewModel.loggingSetting.preference,
                            null, 5
                        )
                    )
                retNet.collectLatest(ToggleSettingCoroutine(stateHolder, null, 1))
            }
            3 -> {
                val retNet =
                    callbackFlow(
                        PreferenceFlowCollector(
                            viewModel.developerSetting.preference,
                            null, 2
                        )
                    )
                retNet.collectLatest(androidx.lifecycle.q(stateHolder, null, 7))
            }
            4 -> {
                val retNet =
                    callbackFlow(
                        PreferenceFlowCollector(
                            viewModel.diagnosticsSetting.preference,
                            null, 1
                        )
                    )
                retNet.collectLatest(ToggleSettingCoroutine(stateHolder, null, 2))
            }
            5 -> {
                val retNet =
                    callbackFlow(
                        PreferenceFlowCollector(
                            viewModel.notificationSetting.preference,
                            null, 3
                        )
                    )
                retNet.collectLatest(ToggleSettingCoroutine(stateHolder, null, 3))
            }
            6 -> {
                // Plain collect, unlike the preference cases: each event is handled in full and in
                // order, and none is dropped for a newer one.
                viewModel.eventRepository.source.events.collect(EventCollector(4, stateHolder))
            }
            else -> {
                // Signed in: show the logout dialog; otherwise flip the stored flag directly.
                if (viewModel.userRepository.observeUser().first() != null) {
                    val state: SettingsState = stateHolder.currentState()
                    val logoutState = state.logoutConfirmationDialogState
                    // Only the visibility argument changes; both environment values are carried
                    // over from the current dialog state.
                    val result: SettingsState =
                        state.copy(
                            logoutConfirmationDialogState = LogoutDialogState(
                                logoutState.currentEnvironment,
                                logoutState.targetEnvironment,
                                true
                            )
                        )
                    stateHolder.updateState(result)
                } else {
                    val preference: DismissPreference = viewModel.environmentSetting.preference
                    // Both casts throw ClassCastException if the preference's objects are not a
                    // SharedPreferences and a String.
                    val editor = (preference.preferences as SharedPreferences).edit()
                    val key: String = preference.key as String
                    // A missing key reads as false, so the first toggle stores true and the next
                    // stores false again.
                    editor.putBoolean(key, !(preference.preferences as SharedPreferences).getBoolean(key, false))
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so readers of this key see the new value right away.
                    editor.apply()
                }
            }
        }
    }
}
