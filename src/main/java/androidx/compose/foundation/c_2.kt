package androidx.compose.foundation

import android.content.SharedPreferences
import app.debug.SettingsViewModel
import app.login.EnterEmailViewModel
import app.login.EnterEmailViewModel2
import app.login.LoginIntentSuspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * The enter-email view model's start-up block (EnterEmailViewModel launches it once, kind 3): follows
 * the debug menu's staging switch (SettingsViewModel.STAGING_ENVIRONMENT in the app's default
 * preferences, the ones the view model's StringSetStore writes to) and hands each value to
 * LoginIntentSuspendLambda kind 0, which makes it and the route's loginIntent the screen's login intent.
 */
internal class c_2(
    private val viewModel: EnterEmailViewModel2,
    private val stateHolder: EnterEmailViewModel,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = viewModel.authRepository.store.preferences as SharedPreferences
        callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
                if (key == SettingsViewModel.STAGING_ENVIRONMENT) trySend(prefs.getBoolean(key, false))
            }
            preferences.registerOnSharedPreferenceChangeListener(listener)
            trySend(preferences.getBoolean(SettingsViewModel.STAGING_ENVIRONMENT, false))
            awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }.collectLatest(LoginIntentSuspendLambda(stateHolder, viewModel, null, 0) as suspend (Boolean) -> Unit)
    }
}
