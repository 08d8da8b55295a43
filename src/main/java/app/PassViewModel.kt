package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config2.ApiCallHolder
import app.config2.TaggedHolder
import app.config4.NativeLibraryHolder
import app.nfc.NfcBottomSheetUiState
import app.strings.EmptyText
import app.sync4.ConfigHolder2
import app.sync4.DomainWrapper
import app.sync4.OrganizationSyncer
import app.sync4.ServiceSyncHolder
import app.sync4.ShardHolder
import app.sync4.SourceHolder
import auth.flow.FlowSource
import ble.BleLogger
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import usecase.RepositoryUseCase

/**
 * PassActivity's view model, built by the object graph (ActivityInjector kind 0). [start] follows
 * the signed-in user's credentials; until the first read the launch state is Loading and the
 * splash screen stays up.
 */
class PassViewModel(
    val stateHolder: FlowSource,
    val getPersistedReactStateFlowUseCase: ApiCallHolder,
    val sourceKeyUseCase: SourceHolder,
    val resendSource: SourceHolder,
    val repositoryUseCase: RepositoryUseCase,
    val settings: DomainWrapper,
    val deviceState: DomainWrapper,
    val nfcRepository: ConfigHolder2,
    val shardHolder: ShardHolder,
    val registerBlePublicKeyUseCase: ServiceSyncHolder,
    val registerNfcPublicKeyUseCase: ServiceSyncHolder,
    val accountRepository: TaggedHolder,
    val nativeLibraryHolder: NativeLibraryHolder,
    val organizationSyncer: OrganizationSyncer,
    val logger: BleLogger,
) : ViewModel() {
    private val _loggedIn = MutableStateFlow<Boolean?>(null)

    /** Whether a user is signed in; null until the credentials have been read once. */
    val loggedIn: StateFlow<Boolean?> = _loggedIn

    val launchState: Flow<LaunchState> =
        loggedIn.map { if (it == null) LaunchState.Loading else LaunchState.Ready }

    val sdkHealthCheck = MutableStateFlow<Any?>(null)

    val featureEntitlements = MutableStateFlow<Any?>(null)

    fun start() {
        viewModelScope.launch {
            stateHolder.target.activeCredentials.collect {
                _loggedIn.value = it != null
            }
        }
    }

    fun onSdkHealthCheck(value: Any?) {
        sdkHealthCheck.value = value
    }

    fun onFeatureEntitlements(value: Any?) {
        featureEntitlements.value = value
    }

    /** The NFC sheet (app.nfc.NfcBottomSheetContent, drawn over the app's content while shown). */
    val nfcBottomSheetUiState = MutableStateFlow(NfcBottomSheetUiState(0, EmptyText, 0, false))

    /**
     * The user tapped the notification of a phone unlock request from an NFC reader: the phone is
     * unlocked now, so the sheet asks for the reader again (the scanning sheet, as
     * products.ProductsEventHandler builds it for UnlockStateNfcScanning).
     */
    fun nfcUnlockActionTapped(userId: String, readerType: String, doorId: String?) {
        BleLogger.logInfo(logger, "NFC-unlock", "Unlock request tapped: user $userId, reader $readerType, door $doorId")
        nfcBottomSheetUiState.value = NfcBottomSheetUiState(R.drawable.nfc_scan_animation, EmptyText, 0, true)
    }

    /** The sheet was dismissed: the same sheet, hidden (NfcBottomSheetUiState.copy$default). */
    fun nfcBottomSheetDismissed() {
        nfcBottomSheetUiState.value = NfcBottomSheetUiState.`copy$default`(nfcBottomSheetUiState.value)
    }
}
