package app.magiclink2

import androidx.lifecycle.SavedStateHandle
import app.config2.ActionRunner
import app.expandable.BannerState
import app.expandable.ProgressButtonUiState
import app.logging.BleLogger
import app.screens.ScreenViewModel
import app.settings.PendingLoginStore
import app.strings.FormattedText
import app.strings.NotificationViewModel
import app.strings.TextDefaults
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

    override val uiState: ScreenViewModel<RequestMagicLinkScreenUiState>

    init {
        // Both flags come from saved state and read as false when the key is absent.
        val isGovLogin: Boolean = savedStateHandle["loginToGov"] ?: false
        val linkedAccountLogin: Boolean = savedStateHandle["linkedAccountLogin"] ?: false

        // Only bannerState survives from this base. The copy below overwrites every other field.
        val initialState: RequestMagicLinkScreenUiState = RequestMagicLinkScreenUiState(
            bannerState = BannerState(),
            showSso = false,
            showOidc = false,
            isGovLogin = false,
            linkedAccountLogin = false,
            emailMagicLinkButtonState = ProgressButtonUiState(TextDefaults.empty, false, true),
            usePasswordButtonState = ProgressButtonUiState(TextDefaults.empty, false, true),
            useSsoButtonState = ProgressButtonUiState(TextDefaults.empty, false, true),
            useOidcButtonState = ProgressButtonUiState(TextDefaults.empty, false, true),
        )

        // The booleans from saved state replace the false defaults set above.
        uiState = ScreenViewModel(
            this,
            initialState.copy(
                isGovLogin = isGovLogin,
                linkedAccountLogin = linkedAccountLogin,
                // SSO options are only offered when a provider has been stored for them.
                showSso = ssoSettings.read(ssoSettings.samlProviderKey) != null,
                showOidc = ssoSettings.read(ssoSettings.oidcProviderKey) != null,
                emailMagicLinkButtonState = ProgressButtonUiState(FormattedText(R.string.magic_link_send_the_link_caption)),
                usePasswordButtonState = ProgressButtonUiState(FormattedText(R.string.magic_link_use_password_caption)),
                useSsoButtonState = ProgressButtonUiState(FormattedText(R.string.magic_link_use_saml_sso_caption)),
                useOidcButtonState = ProgressButtonUiState(FormattedText(R.string.magic_link_use_oidc_sso_caption)),
            ),
            17,
        )
    }
}
