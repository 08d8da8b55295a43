package usecase

import android.content.Context
import android.nfc.NfcAdapter
import app.database.entities.UserProfileWithLinkedAccountAndOrgConfig
import app.result.FailedState
import app.result.LoadState
import app.result.SuccessState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

/**
 * The NFC unlock context that PassNfcCardService hands its state machine: the app's NFC setting,
 * whether NFC is on in the phone's settings, and the active accounts with their organization
 * configurations. A failure of either source is emitted as FailedState.
 */
class NfcAppContextUseCase(
    private val context: Context,
    private val enabledInAppSettings: Flow<Boolean>,
    private val activeAccountsWithOrgConfigs: Flow<List<UserProfileWithLinkedAccountAndOrgConfig>>,
) {
    operator fun invoke(): Flow<LoadState> =
        combine(enabledInAppSettings, activeAccountsWithOrgConfigs) { enabledInApp, accounts ->
            SuccessState(accounts, enabledInApp, NfcAdapter.getDefaultAdapter(context)?.isEnabled == true) as LoadState
        }.catch { emit(FailedState(it)) }
}
