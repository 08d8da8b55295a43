/*
 * Reacts to the streams that ProductsSyncLauncher collects. A non-null user restarts the
 * long-running collectors and fires the one-shot data pulls. Each unlock state rewrites only the
 * NFC bottom-sheet part of the screen state, and profile flags are forwarded to the view model as
 * an event. Collector jobs are stored on the card session manager so that a later user emission
 * can cancel them. The code casts viewModel.host to CardSessionManager and uiState to NfcUiState,
 * so any other runtime type throws ClassCastException.
 */
package products

import app.sync3.UnlockStateBase
import access.UnlockStateGranted
import access.UnlockStateNfcScanning
import access.UnlockStateRejected
import access.UnlockStateWaiting
import androidx.lifecycle.viewModelScope
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.auth.data.model.SwitchingLambda
import kotlinx.coroutines.launch
import logging.logMessage
import app.nfc.NfcBottomSheetUiState
import profile.ProfileFlags
import app.screens.ScreenViewModel
import strings.EmptyText
import app.strings.FormattedText
import app.serializers.UserInfo

class ProductsEventHandler(
    private val viewModel: ScreenViewModel
) {

    /**
     * A null user does nothing: jobs started by an earlier user keep running, and none are
     * cancelled.
     */
    fun handleUserInfo(user: UserInfo?) {
        val cardSessionManager = viewModel.host as CardSessionManager
        if (user != null) {
            val launcher = ProductsSyncLauncher(cardSessionManager, viewModel)
            val puller = ProductsDataPuller(cardSessionManager)
            viewModel.sendEvent(SwitchingLambda(2))
            // Restart the long-running collectors before pulling fresh data.
            cardSessionManager.unlockJob?.cancel()
            // Each stored job is cancelled before it is replaced, so a repeated user emission
            // leaves one running collector for each stream. The unlock-state collector runs as a
            // child of unlockJob.
            cardSessionManager.unlockJob = cardSessionManager.viewModelScope.launch {
                // Launched as a child so the unlock-state collector runs alongside
                // listenToUserProfile in the parent body, and cancelling unlockJob stops both.
                launch { launcher.collectUnlockState() }
                launcher.listenToUserProfile()
            }
            cardSessionManager.refreshJob?.cancel()
            cardSessionManager.refreshJob = cardSessionManager.viewModelScope.launch { launcher.collectAccessData() }
            cardSessionManager.syncJob?.cancel()
            cardSessionManager.syncJob = cardSessionManager.viewModelScope.launch { launcher.collectProfileFlags() }
            cardSessionManager.retryJob?.cancel()
            cardSessionManager.retryJob = cardSessionManager.viewModelScope.launch { cardSessionManager.retrySync(viewModel) }
            logMessage(cardSessionManager.logger, "Feature-products", "Products Screen. Starting sync...")
            // Each pull gets its own coroutine so a slow one does not hold up the rest. These jobs
            // are not stored, so a later user emission starts a second set without cancelling the
            // first.
            cardSessionManager.viewModelScope.launch { puller.pullUserProfile() }
            cardSessionManager.viewModelScope.launch { puller.pullLinkedAccount() }
            cardSessionManager.viewModelScope.launch { puller.pullOrganizationConfig() }
            cardSessionManager.viewModelScope.launch { puller.pullIntercoms() }
            cardSessionManager.viewModelScope.launch { puller.pullLockdowns() }
            cardSessionManager.viewModelScope.launch { puller.pullFeatureFlags() }
        }
    }

    fun handleUnlockState(data: UnlockStateBase) {
        when (data) {
            UnlockStateWaiting -> {
                // The lock makes the read-copy-write of uiState atomic against the other branches,
                // so two handlers cannot overwrite each other's copy. The same pattern repeats in
                // every branch below.
                synchronized(viewModel.lock) {
                    val ui = viewModel.uiState.value as NfcUiState
                    viewModel.uiState.value = ui.copy(
                        nfcBottomSheetUiState = NfcBottomSheetUiState.forUnlock(ui.nfcBottomSheetUiState)
                    )
                }
            }

            is UnlockStateGranted -> {
                // The product code picks the artwork: "AD31" has its own image, and "AD32" and
                // "AD33" share one. Any other value, for example "AD35", falls through to the AD34
                // image.
                val image = when (data.product) {
                    "AD31" -> R.drawable.ad31_nfc_granted
                    "AD32", "AD33" -> R.drawable.ad32_ad33_nfc_granted
                    else -> R.drawable.ad34_nfc_granted
                }
                val header = FormattedText(R.string.nfc_access_granted)
                synchronized(viewModel.lock) {
                    val ui = viewModel.uiState.value as NfcUiState
                    viewModel.uiState.value = ui.copy(
                        nfcBottomSheetUiState = NfcBottomSheetUiState(image, header, R.drawable.green_checkmark_icon, true)
                    )
                }
            }

            is UnlockStateRejected -> {
                // Same product-to-image mapping as the granted branch, but using the rejected
                // images and a red close icon.
                val image = when (data.product) {
                    "AD31" -> R.drawable.ad31_nfc_rejected
                    "AD32", "AD33" -> R.drawable.ad32_ad33_nfc_rejected
                    else -> R.drawable.ad34_nfc_rejected
                }
                val header = FormattedText(R.string.nfc_access_rejected)
                synchronized(viewModel.lock) {
                    val ui = viewModel.uiState.value as NfcUiState
                    viewModel.uiState.value = ui.copy(
                        nfcBottomSheetUiState = NfcBottomSheetUiState(image, header, R.drawable.close_red_icon, true)
                    )
                }
            }

            UnlockStateNfcScanning -> {
                // Scanning shows the animation with an empty header, and 0 in the icon position
                // where the other states pass a drawable.
                val header = EmptyText
                synchronized(viewModel.lock) {
                    val ui = viewModel.uiState.value as NfcUiState
                    viewModel.uiState.value = ui.copy(
                        nfcBottomSheetUiState = NfcBottomSheetUiState(R.drawable.nfc_scan_animation, header, 0, true)
                    )
                }
            }
        }
    }

    fun handleProfile(data: ProfileFlags) {
        // Only forwards the three flags as an event and does not touch uiState here.
        viewModel.sendEvent(SetProfileCardReady(data.isProfileReady, data.isFlagsReady, data.isAccessRevoked))
    }
}
