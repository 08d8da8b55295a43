package app.magiclink2

import androidx.lifecycle.SavedStateHandle
import app.config2.ActionRunner
import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import ble.BleLogger
import app.screens.ScreenViewModel
import app.settings.PendingLoginStore
import app.strings.FormattedText
import app.strings.NotificationViewModel
import app.strings.EmptyText
import app.sync4.StoredFlagReader
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.flow.MutableSharedFlow
import login.LoginRepository

class MagicLinkViewModel(
    savedStateHandle: SavedStateHandle,
    val ssoSettings: PendingLoginStore,
    val navigator: StoredFlagReader,
    val repository: ActionRunner,
    val loginUseCase: LoginRepository,
    val logger: BleLogger,
) : NotificationViewModel() {
    /**
     * With no replay or buffer, an event is delivered only to collectors active when it is
     * emitted.
     */
    val events: MutableSharedFlow<Unit> = MutableSharedFlow()

    val uiState: ScreenViewModel<RequestMagicLinkScreenUiState>

    init {
        // Both flags come from saved state and read as false when the key is absent.
        val isGovLogin: Boolean = savedStateHandle["loginToGov"] ?: false
        val linkedAccountLogin: Boolean = savedStateHandle["linkedAccountLogin"] ?: false

        // Only bannerState survives from this base. The copy below overwrites every other field.
        val initialState: RequestMagicLinkScreenUiState = RequestMagicLinkScreenUiState(
            BannerState(),
            false,
            false,
            false,
            false,
            ProgressButtonUiState(EmptyText, false, true),
            ProgressButtonUiState(EmptyText, false, true),
            ProgressButtonUiState(EmptyText, false, true),
            ProgressButtonUiState(EmptyText, false, true),
        )

        // The booleans from saved state replace the false defaults set above.
        uiState = ScreenViewModel(
            this,
            RequestMagicLinkScreenUiState.copy(
                initialState,
                initialState.bannerState,
                isGovLogin,
                linkedAccountLogin,
                // SSO options are only offered when a provider has been stored for them.
                ssoSettings.readCredential(ssoSettings.samlSsoTokenKey) != null,
                ssoSettings.readCredential(ssoSettings.samlOidcTokenKey) != null,
                ProgressButtonUiState(FormattedText(R.string.magic_link_send_the_link_caption), false, true),
                ProgressButtonUiState(FormattedText(R.string.magic_link_use_password_caption), false, true),
                ProgressButtonUiState(FormattedText(R.string.magic_link_use_saml_sso_caption), false, true),
                ProgressButtonUiState(FormattedText(R.string.magic_link_use_oidc_sso_caption), false, true),
                1,
            ),
            17,
        )
    }

    override fun createBuilder(): ScreenViewModel<RequestMagicLinkScreenUiState> = uiState
}
