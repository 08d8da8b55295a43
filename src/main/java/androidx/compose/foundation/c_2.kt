package androidx.compose.foundation

import android.bluetooth.le.ScanResult
import android.content.SharedPreferences
import app.debug.SettingsViewModel
import app.login.EnterEmailViewModel
import app.login.EnterEmailViewModel2
import app.login.LoginIntentSuspendLambda
import com.meltelin.passapp.ble.central.BlePendingIntentScanResultBroadcastReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Kind 3: the enter-email view model's start-up block (EnterEmailViewModel launches it once): follows
 * the debug menu's staging switch (SettingsViewModel.STAGING_ENVIRONMENT in the app's default
 * preferences, the ones the view model's StringSetStore writes to) and hands each value to
 * LoginIntentSuspendLambda kind 0, which makes it and the route's loginIntent the screen's login intent.
 * Kind 21: the BLE scan receiver's hand-off (first the receiver, second the scan results it got),
 * run off onReceive: the receiver's scan result handler passes the results on.
 */
internal class c_2(
    private val first: Any,
    private val second: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 21) {
            @Suppress("UNCHECKED_CAST")
            (first as BlePendingIntentScanResultBroadcastReceiver).scanResultHandler.onScanResults(second as Collection<ScanResult>)
            return
        }
        val viewModel = first as EnterEmailViewModel2
        val stateHolder = second as EnterEmailViewModel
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
